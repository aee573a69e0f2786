/*
 * Resolves a string resource through StringResources for the given view model.
 */
package app.resources

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import strings.StringResources

fun AndroidViewModel.stringResources(@StringRes resId: Int): String = StringResources.getString(this, resId)
