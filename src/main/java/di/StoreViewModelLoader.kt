package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Looks a shared view model up in the given store (the current activity's), so the screens that
 * ask for it share the activity's instance. The providers in app/di read it once, while the
 * activity they found is current.
 */
open class StoreViewModelLoader<T : ViewModel>(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory<*>,
    private val modelClass: Class<T>,
) : () -> T {

    override fun invoke(): T = ViewModelProvider(viewModelStore!!, viewModelFactory)[modelClass]
}
