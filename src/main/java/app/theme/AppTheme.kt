package app.theme

import androidx.compose.runtime.Composable

/** The app's Compose theme. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = theme.AppTheme(content)
