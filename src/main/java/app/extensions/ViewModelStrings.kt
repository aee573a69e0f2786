package app.extensions

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/** The string resource, resolved through the view model's application. */
fun AndroidViewModel.getString(@StringRes resId: Int): String = strings.getString(this, resId)
