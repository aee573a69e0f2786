package util

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/**
 * The string resource resId, read through the view model's application.
 */
fun getString(viewModel: AndroidViewModel, @StringRes resId: Int): String =
    strings.getString(viewModel, resId)
