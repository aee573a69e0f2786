package messages

/**
 * A dialog built by DialogHolder. A resource id wins over the plain text of the same slot; a
 * missing positive label falls back to OK. The callbacks run on the matching button, on dismiss
 * and when the dialog is shown.
 */
open class GenericDialogData(
    val titleResId: Int? = null,
    val title: String? = null,
    val messageResId: Int? = null,
    val message: String? = null,
    val iconResId: Int? = null,
    val positiveButtonResId: Int? = null,
    val negativeButtonResId: Int? = null,
    val neutralButtonResId: Int? = null,
    val onPositive: (() -> Unit)? = null,
    val onNegative: (() -> Unit)? = null,
    val onNeutral: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val onShow: (() -> Unit)? = null,
) : DialogData()
