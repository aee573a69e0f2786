/*
 * Feedback with the check icon and the promo-code-added message, in FeedbackContent's default
 * colour.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object PromoCodeAdditionSuccessFeedback : FeedbackContent(
    iconResId = R.drawable.ic_check,
    messageResId = R.string.promo_code_addition_success_message
)
