package strings

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/**
 * A string resource with its format arguments filled in.
 */
fun AndroidViewModel.getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
    StringResources.getString(this, resId, *formatArgs)
