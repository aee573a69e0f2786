/*
 * View-model extensions that resolve string resources through strings.StringResources.
 */
package gt

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import strings.StringResources

fun AndroidViewModel.getString(@StringRes resId: Int): String = StringResources.getString(this, resId)

/**
 * The spread passes formatArgs on as separate format arguments.
 */
fun AndroidViewModel.getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
    StringResources.getString(this, resId, *formatArgs)
