package renvonix

import androidx.lifecycle.MutableLiveData

/** The screen's visibility flags, as the screen observes them. */
val RenvoNixViewModel.errorVisibility: MutableLiveData<Boolean> get() = getErrorVisibility()
val RenvoNixViewModel.loadingVisibility: MutableLiveData<Boolean> get() = getLoadingVisibility()
