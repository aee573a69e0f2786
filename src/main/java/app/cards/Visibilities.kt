package app.cards

import androidx.lifecycle.MutableLiveData

/** The form's visibility flags, as the screen observes them. */
val CardDetailsViewModel.emptyVisibility: MutableLiveData<Boolean> get() = getEmptyVisibility()
val CardDetailsViewModel.errorVisibility: MutableLiveData<Boolean> get() = getErrorVisibility()
val CardDetailsViewModel.loadingVisibility: MutableLiveData<Boolean> get() = getLoadingVisibility()
