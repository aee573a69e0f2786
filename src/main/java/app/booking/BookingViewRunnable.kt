/*
 * Adjusts BookingActivity's bottom sheet on the UI thread, with mode choosing the work. Mode 0
 * stretches the sheet to full height. Any other mode resets the sheet's background according to
 * whether the current fragment can be dismissed by the user.
 */
package app.booking

import android.content.res.ColorStateList
import android.view.ViewGroup
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.android.material.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import util.resolveColorAttr

class BookingViewRunnable(
    val activity: BookingActivity,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val layoutParams = activity.binding.bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning the layout params back, rather than only changing the height field, is
                // what makes the view request a new layout with the new height.
                activity.binding.bottomSheet.layoutParams = layoutParams
            }
            else -> {
                // A null current fragment gives null, which is not true, so it is treated as not
                // dismissible.
                val dismissible = activity.currentFragment()?.isDismissibleByUser() == true
                if (!dismissible) {
                    activity.binding.bottomSheet.background = null
                    return
                }
                // The Material medium-component shape with the app's rounded-corner overlay is
                // filled with the resolved colorSurface, so only dismissible sheets get a rounded,
                // surface-coloured background.
                val shapeModel = ShapeAppearanceModel.builder(
                    activity,
                    R.style.ShapeAppearance_MaterialComponents_MediumComponent,
                    com.zoomtaxis.passengerapp.R.style.ShapeAppearanceOverlay_RoundedCornerShape,
                )
                val drawable = shapeModel.build()
                val material = MaterialShapeDrawable(drawable)
                val surfaceColor = resolveColorAttr(activity, R.attr.colorSurface)
                material.fillColor = ColorStateList.valueOf(surfaceColor)
                activity.binding.bottomSheet.background = material
            }
        }
    }
}
