package app.customtip

import androidx.compose.runtime.Composable

/**
 * The dialog where the passenger types a tip amount of their own; [onConfirm] gets the amount.
 */
@Composable
fun CustomTipDialog(
    initialAmount: String,
    onDismiss: () -> Unit,
    onConfirm: (Double) -> Unit,
): Unit = TODO("needs the custom tip dialog")
