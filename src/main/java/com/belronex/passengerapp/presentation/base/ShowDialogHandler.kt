/*
 * Shows a dialog for an event whose content is a DialogData. GenericDialogData goes to a
 * DialogHolder and AlertData to an AlertDialogHolder, each built with callbacks that wrap the same
 * data. Both paths use dialog_button_ok as the default positive button, invoke the holder's onShow
 * and then show its dialog.
 */
package com.belronex.passengerapp.presentation.base

import android.content.Context
import com.zoomtaxis.passengerapp.R
import components.AlertDialogHolder
import app.passenger.components.DialogHolder
import messages.AlertData
import messages.AlertDismissCallback
import messages.AlertNegativeCallback
import messages.AlertNeutralCallback
import messages.AlertPositiveCallback
import messages.AlertShowCallback
import messages.DialogData
import messages.GenericDialogData
import messages.GenericDismissCallback
import messages.GenericNegativeCallback
import messages.GenericNeutralCallback
import messages.GenericPositiveCallback
import messages.GenericShowCallback
import event.Event

class ShowDialogHandler(private val context: Context?) : (Event<*>) -> Unit {

    override fun invoke(event: Event<*>) {
        // Null content or a null context shows nothing; content that is not a DialogData makes the
        // cast throw.
        val dialogData = event.getContentIfNotHandled() as DialogData?
        dialogData?.let {
            val positiveButtonResId = R.string.dialog_button_ok

            // There is no else branch, so a DialogData of any other kind is ignored.
            when (dialogData) {
                is GenericDialogData -> {
                    // Arguments are positional: here each resource id comes before its text, and
                    // the icon follows the title and message.
                    context?.let { ctx ->
                        val dialogHolder =
                            DialogHolder(
                                ctx,
                                dialogData.titleResId,
                                dialogData.title,
                                dialogData.messageResId,
                                dialogData.message,
                                dialogData.iconResId,
                                dialogData.positiveButtonResId ?: positiveButtonResId,
                                dialogData.negativeButtonResId,
                                dialogData.neutralButtonResId,
                                GenericPositiveCallback(dialogData),
                                GenericNegativeCallback(dialogData),
                                GenericNeutralCallback(dialogData),
                                GenericDismissCallback(dialogData),
                                GenericShowCallback(dialogData)
                            )
                        // The show callback runs before show() is called; if the dialog is null,
                        // nothing appears even though onShow already ran.
                        dialogHolder.onShow?.invoke()
                        dialogHolder.dialog?.show()
                    }
                }
                is AlertData -> {
                    // AlertDialogHolder takes the icon first and each text before its resource id,
                    // the reverse of DialogHolder; keep each call's order when changing either
                    // one.
                    context?.let { ctx ->
                        val alertDialogHolder =
                            AlertDialogHolder(
                                ctx,
                                dialogData.iconResId,
                                dialogData.title,
                                dialogData.titleResId,
                                dialogData.message,
                                dialogData.messageResId,
                                dialogData.okButtonResId ?: positiveButtonResId,
                                dialogData.cancelButtonResId,
                                AlertPositiveCallback(dialogData),
                                AlertNegativeCallback(dialogData),
                                AlertNeutralCallback(dialogData),
                                AlertDismissCallback(dialogData),
                                AlertShowCallback(dialogData)
                            )
                        // Same order as the generic path: onShow first, then the dialog if it
                        // exists.
                        alertDialogHolder.onShow?.invoke()
                        alertDialogHolder.dialog?.show()
                    }
                }
            }
        }
    }
}
