/*
 * Wraps FailureDialogContent in the shared full-width Surface with rounded top corners at 20.dp.
 * The caller supplies the title and message text along with the two button actions.
 */
package prebook.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun showFailureDialog(title: String, message: String, onCancelBookingClick: () -> Unit, onSelectPaymentMethodClick: () -> Unit) {
    val modifier = Modifier
    val cornerRadius = 20.dp
    Surface(modifier.clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)).fillMaxWidth()) {
        // Arguments are passed by position. FailureDialogContent takes the payment-method action
        // before the cancel action, the reverse of this function's parameter order, so swapping
        // them would attach each button to the other's action.
        FailureDialogContent(title, message, onSelectPaymentMethodClick, onCancelBookingClick)
    }
}
