package theme

import androidx.compose.runtime.Composable

/** The app's Compose theme under the name the profile screens use; it is AppTheme. */
@Composable
fun PassengerTheme(content: @Composable () -> Unit) = AppTheme(content)
