/*
 * Shows FeedbackContent from an event as a notification through NotificationPresenter; null
 * content or context shows nothing, and other content types make the cast throw.
 */
package com.belronex.passengerapp.presentation.base

import android.content.Context
import notifications.NotificationPresenter
import event.Event

class ShowNotificationHandler(private val context: Context?) : (Event<*>) -> Unit {

    override fun invoke(event: Event<*>) {
        val feedback = event.getContentIfNotHandled() as FeedbackContent?
        feedback?.let {
            context?.let { ctx ->
                NotificationPresenter.showNotification(ctx, it)
            }
        }
    }
}
