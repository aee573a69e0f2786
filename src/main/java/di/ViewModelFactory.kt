package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The factory a screen's ViewModelProvider uses: it builds the view model from the injected
 * provider, so the view model is made only when the screen first asks for it.
 */
class ViewModelFactory<T>(private val provider: Provider<T>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = provider.get() as VM
}
