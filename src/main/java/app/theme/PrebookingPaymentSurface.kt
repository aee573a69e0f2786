package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * The surface the prebooking payment authorisation screen is drawn on.
 */
@Composable
fun PrebookingPaymentSurface(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(content = content)
    }
}
