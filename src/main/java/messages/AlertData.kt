package messages

import androidx.annotation.DrawableRes

/**
 * An alert: shown as a dialog (AlertDialogHolder, MessageDialog) or as a toast. A resource id wins
 * over the plain text of the same slot. The callbacks run on the matching button, on dismiss, on
 * cancel and when the alert is shown.
 */
open class AlertData(
    val title: String? = null,
    val titleResId: Int? = null,
    val message: String? = null,
    val messageResId: Int? = null,
    val okButtonResId: Int? = null,
    val cancelButtonResId: Int? = null,
    @DrawableRes val iconResId: Int? = null,
    val onPositive: (() -> Unit)? = null,
    val onNegative: (() -> Unit)? = null,
    val onNeutral: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null,
    val onShow: (() -> Unit)? = null,
) : DialogData()
