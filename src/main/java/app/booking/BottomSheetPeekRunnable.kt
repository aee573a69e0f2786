/*
 * A Runnable that sets the bottom sheet's peek height from the measured height of the shown
 * fragment's view, collapses the sheet, then notifies the view model.
 */
package app.booking

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressFragment

class BottomSheetPeekRunnable(
    private val activity: BookingActivity,
    private val fragment: BaseViewModelFragment<*>,
    private val view: View,
) : Runnable {

    override fun run() {
        val sheetBehavior = activity.bottomSheetBehaviour
        // The pickup address fragment also counts the drag handle. For example, a 300px view with
        // a 24px handle peeks at 324px. Views that are not yet measured report 0.
        sheetBehavior.peekHeight = if (fragment is PickupAddressFragment) {
            view.measuredHeight + activity.binding.bottomSheetDragHandle.measuredHeight
        } else {
            view.measuredHeight
        }
        activity.bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        activity.viewModel.onBottomSheetResized()
    }

}
