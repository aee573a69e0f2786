/*
 * Delegates a view model's string lookup by resource id to strings.getString.
 */
package resources

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getString(@StringRes resId: Int): String = strings.getString(this, resId)
