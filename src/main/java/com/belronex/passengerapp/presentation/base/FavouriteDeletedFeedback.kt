/*
 * Feedback with the favourites icon and the favourite-deleted message, in FeedbackContent's
 * default colour.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object FavouriteDeletedFeedback : FeedbackContent(
    iconResId = R.drawable.ic_favourites,
    messageResId = R.string.favourite_deleted_feedback_message
)
