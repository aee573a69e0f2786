/*
 * Exposes one Boolean LiveData per screen state. BaseViewModel.updateVisibility posts true to
 * exactly one of them and false to the rest.
 */
package com.belronex.passengerapp.presentation.base

import androidx.lifecycle.MutableLiveData

interface VisibilityStateSource {
    fun getLoadingVisibility(): MutableLiveData<Boolean>
    fun getEmptyVisibility(): MutableLiveData<Boolean>
    fun getContentVisibility(): MutableLiveData<Boolean>
    fun getErrorVisibility(): MutableLiveData<Boolean>
}
