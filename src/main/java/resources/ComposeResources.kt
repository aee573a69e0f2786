package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The string resource id in the current configuration. */
@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

/** A menu entry's title: its first letter capitalised. */
fun formatTitle(title: String): String = title.replaceFirstChar { it.titlecase() }
