/*
 * Lets a view model read an app string by resource id through getString.
 */
package resources

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getApplicationString(@StringRes resId: Int): String = getString(resId)
