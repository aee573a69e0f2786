package gt

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import strings.StringResources

/** The string resource, resolved through the view model's application. */
fun getStringRes(viewModel: AndroidViewModel, @StringRes resId: Int): String =
    StringResources.getString(viewModel, resId)

/** The string resource with its format arguments filled in. */
fun getFormattedStringRes(viewModel: AndroidViewModel, @StringRes resId: Int, vararg formatArgs: Any): String =
    StringResources.getString(viewModel, resId, *formatArgs)
