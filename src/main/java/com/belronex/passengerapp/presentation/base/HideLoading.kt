package com.belronex.passengerapp.presentation.base

/** Closes the loader. */
typealias HideLoading = HideLoaderInputMessage
