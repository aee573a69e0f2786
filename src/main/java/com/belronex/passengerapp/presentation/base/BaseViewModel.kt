package com.belronex.passengerapp.presentation.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import event.Event
import model.ErrorContent
import model.NavigationCommand
import model.UiMessage

/**
 * Only the loading getter is overridable; updateVisibility goes through the getters, so an
 * override changes what it posts to.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), VisibilityStateSource {

    private val loadingVisibility = MutableLiveData<Boolean>()
    private val errorVisibility = MutableLiveData<Boolean>()
    private val emptyVisibility = MutableLiveData<Boolean>()
    private val contentVisibility = MutableLiveData<Boolean>()

    /**
     * Each Event wraps one message, so an observer consumes it only once via
     * getContentIfNotHandled.
     */
    val dialogEvent = MutableLiveData<Event<UiMessage>>()
    val toastEvent = MutableLiveData<Event<UiMessage>>()
    val navigationEvent = MutableLiveData<Event<NavigationCommand>>()
    val iconLoaderEvent = MutableLiveData<Event<FeedbackContent>>()
    val loaderEvent = MutableLiveData<Event<LoaderInputMessage>>()
    val errorEvent = MutableLiveData<Event<ErrorContent>>()

    override fun getLoadingVisibility(): MutableLiveData<Boolean> {
        return loadingVisibility
    }

    final override fun getErrorVisibility(): MutableLiveData<Boolean> {
        return errorVisibility
    }

    final override fun getEmptyVisibility(): MutableLiveData<Boolean> {
        return emptyVisibility
    }

    final override fun getContentVisibility(): MutableLiveData<Boolean> {
        return contentVisibility
    }

    // viewState: 0 content, 1 error, 2 loading, 3 empty
    fun updateVisibility(viewState: Int) {
        // postValue makes this callable off the main thread. States 0 to 3 set exactly one flag
        // true; any other value clears all four.
        getLoadingVisibility().postValue(viewState == 2)
        getEmptyVisibility().postValue(viewState == 3)
        getErrorVisibility().postValue(viewState == 1)
        getContentVisibility().postValue(viewState == 0)
    }

    open fun onRetry() { }

    open fun requestDismiss() { }

    // Reloads what the screen shows; view models that load something override it.
    open fun refresh() { }

    // A request to close the screen; the screens that close on it override it.
    open fun requestClose() { }

    // A request to skip the screen's step; the screens that can be skipped override it.
    open fun onSkipRequested() { }

    // The screen's main action; the screens that have one override it.
    open fun onActionClick() { }

    // The system back press; the screens that ask before closing override it.
    open fun onBackPress() { }
}
