/*
 * Base for feedback objects that hold optional icon, message and colour resource ids, with the
 * colour defaulting to the white colour resource.
 */
package com.belronex.passengerapp.presentation.base

import android.graphics.drawable.Drawable
import com.zoomtaxis.passengerapp.R

abstract class FeedbackContent(
    val iconResId: Int? = null,
    val messageResId: Int? = null,
    val colorResId: Int? = R.color.white
) {
    val iconDrawable: Drawable? = null
    val text: String? = null
}
