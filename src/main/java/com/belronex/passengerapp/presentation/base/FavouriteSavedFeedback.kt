/*
 * Feedback with the favourites icon and the favourite-saved message, in FeedbackContent's default
 * colour.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object FavouriteSavedFeedback : FeedbackContent(
    iconResId = R.drawable.ic_favourites,
    messageResId = R.string.favourite_saved_feedback_message
)
