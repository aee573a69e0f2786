package com.belronex.passengerapp.presentation.base

/**
 * The fragment's view model, under the accessor name its Kotlin subclasses call.
 */
fun <T : BaseViewModel> BaseViewModelFragment<T>.getViewModel(): T = viewModel
