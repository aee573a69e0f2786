/*
 * Keeps the typed tip text in composition state and lets the save button pass it on only as a
 * positive number.
 */
package app.customtip

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R

/**
 * The dialog where the passenger types a tip amount of their own; [onConfirm] gets the amount.
 */
@Composable
fun CustomTipDialog(
    initialAmount: String,
    onDismiss: () -> Unit,
    onConfirm: (Double) -> Unit,
) {
    var typed by remember { mutableStateOf(initialAmount) }
    // A comma is read as a decimal point, so "2,50" gives 2.5 and "1,000" gives 1.0; empty,
    // non-numeric, zero or negative text gives null, which disables save.
    val amount = typed.replace(',', '.').toDoubleOrNull()?.takeIf { it > 0 }
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { OutlinedTextField(typed, { typed = it }, placeholder = { Text(stringResource(R.string.custom_tips_screen_placeholder)) }) },
        confirmButton = {
            TextButton(onClick = { amount?.let(onConfirm) }, enabled = amount != null) { Text(stringResource(R.string.custom_tips_screen_save)) }
        },
    )
}
