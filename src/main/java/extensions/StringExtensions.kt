/*
 * Lets any AndroidViewModel read a string resource by id through StringResources.
 */
package extensions

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import strings.StringResources

fun AndroidViewModel.getString(@StringRes resId: Int): String = StringResources.getString(this, resId)
