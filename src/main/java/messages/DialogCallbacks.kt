/*
 * Wraps each optional callback of GenericDialogData and AlertData in a non-null function object.
 * The object runs the stored lambda, or does nothing when that lambda is null. Each class reads
 * its field from the data at invoke time, not when it is constructed.
 */
package messages

/** Runs the dialog data's positive action. */
class GenericPositiveCallback(private val data: GenericDialogData) : () -> Unit {
    /**
     * With no onPositive set, the click is simply a no-op.
     */
    override fun invoke() { data.onPositive?.invoke() }
}

class GenericNegativeCallback(private val data: GenericDialogData) : () -> Unit {
    override fun invoke() { data.onNegative?.invoke() }
}

class GenericNeutralCallback(private val data: GenericDialogData) : () -> Unit {
    override fun invoke() { data.onNeutral?.invoke() }
}

class GenericDismissCallback(private val data: GenericDialogData) : () -> Unit {
    override fun invoke() { data.onDismiss?.invoke() }
}

class GenericShowCallback(private val data: GenericDialogData) : () -> Unit {
    override fun invoke() { data.onShow?.invoke() }
}

class AlertPositiveCallback(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onPositive?.invoke() }
}

class AlertNegativeCallback(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onNegative?.invoke() }
}

class AlertNeutralCallback(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onNeutral?.invoke() }
}

class AlertDismissCallback(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onDismiss?.invoke() }
}

class AlertShowCallback(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onShow?.invoke() }
}

/**
 * This runs the same callback as AlertPositiveCallback. The listeners from here down match the
 * Alert callbacks, with cancel in place of show.
 */
class PositiveClickListener(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onPositive?.invoke() }
}

class NegativeClickListener(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onNegative?.invoke() }
}

class NeutralClickListener(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onNeutral?.invoke() }
}

class DismissListener(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onDismiss?.invoke() }
}

/**
 * Only AlertData has onCancel, so there is no GenericDialogData counterpart.
 */
class CancelListener(private val data: AlertData) : () -> Unit {
    override fun invoke() { data.onCancel?.invoke() }
}
