/*
 * Re-exports the shared theme's AppTheme type and composable under this package.
 */
package app.passenger.theme

import androidx.compose.runtime.Composable

typealias AppTheme = theme.AppTheme

/** The app's Compose theme. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = theme.AppTheme(content)
