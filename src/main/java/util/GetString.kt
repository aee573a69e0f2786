package util

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import strings.StringResources

/**
 * A string resource, formatted with the arguments, through the view model's application.
 */
fun AndroidViewModel.getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    StringResources.getString(this, resId, *formatArgs)
