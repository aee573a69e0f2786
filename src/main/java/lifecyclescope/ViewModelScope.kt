package lifecyclescope

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/**
 * The view model's own scope, cancelled when it is cleared.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() = lifecycleViewModelScope
