package strings

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/**
 * A string resource, formatted with the arguments, through the view model's application.
 */
fun AndroidViewModel.resolveString(@StringRes resId: Int, vararg formatArgs: Any): String =
    StringResources.getString(this, resId, *formatArgs)
