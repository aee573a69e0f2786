package com.belronex.passengerapp.presentation.base

/**
 * Closes the loader a view model showed.
 */
object HideLoaderInputMessage : LoaderDismissMessage()
