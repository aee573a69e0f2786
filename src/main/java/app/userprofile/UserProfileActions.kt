package app.userprofile

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.di2.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private val UserProfileViewModel.singleton: SingletonComponentImpl
    get() = (getApplication<Application>() as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl

/** The toolbar's back arrow: the profile closes. */
internal fun UserProfileViewModel.onBackClick() {
    singleton.contextProviderProvider.get().currentActivity()?.finish()
}

/** The log-out button: the session ends on the backend and on the device, and the login opens. */
internal fun UserProfileViewModel.presentLogout() {
    viewModelScope.launch(Dispatchers.IO) {
        singleton.userRepository().signOut()
        launch(Dispatchers.Main) { singleton.endSession() }
    }
}
