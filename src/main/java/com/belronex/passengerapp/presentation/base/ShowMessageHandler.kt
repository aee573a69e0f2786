/*
 * Shows AlertData from an event as a toast through ToastPresenter; null content or context shows
 * nothing, and other content types make the cast throw.
 */
package com.belronex.passengerapp.presentation.base

import android.content.Context
import messages.AlertData
import messages.ToastPresenter
import event.Event

class ShowMessageHandler(private val context: Context?) : (Event<*>) -> Unit {

    override fun invoke(event: Event<*>) {
        val alertData = event.getContentIfNotHandled() as AlertData?
        alertData?.let {
            context?.let { ctx ->
                ToastPresenter.show(ctx, it)
            }
        }
    }
}
