/*
 * Shows an alert for an event whose content is AlertData, as a function object that can be passed
 * wherever an event callback is expected.
 */
package com.belronex.passengerapp.presentation.base

import alerts.MessageDialog
import android.content.Context
import com.zoomtaxis.passengerapp.R
import messages.AlertData
import messages.CancelListener
import messages.DismissListener
import messages.NegativeClickListener
import messages.NeutralClickListener
import messages.PositiveClickListener
import event.Event

class ShowAlertDialogHandler(private val context: Context?) : (Event<*>) -> Unit {

    override fun invoke(event: Event<*>) {
        // Null content or a null context shows nothing; content of any other type makes the cast
        // throw.
        val alertData = event.getContentIfNotHandled() as AlertData?
        alertData?.let {
            // The OK label falls back to dialog_button_ok, and every listener is built from the
            // same AlertData.
            context?.let { ctx ->
                MessageDialog(
                    ctx,
                    it.title,
                    it.titleResId,
                    it.message,
                    it.messageResId,
                    positiveButtonResId = it.okButtonResId ?: R.string.dialog_button_ok,
                    onPositiveClick = PositiveClickListener(it),
                    negativeButtonResId = it.cancelButtonResId,
                    onNegativeClick = NegativeClickListener(it),
                    onNeutralClick = NeutralClickListener(it),
                    onDismiss = DismissListener(it),
                    onCancel = CancelListener(it)
                ).show()
            }
        }
    }
}
