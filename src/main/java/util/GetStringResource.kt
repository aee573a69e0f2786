package util

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/**
 * A string resource through the view model's application.
 */
fun getStringResource(viewModel: AndroidViewModel, @StringRes resId: Int): String = viewModel.getString(resId)
