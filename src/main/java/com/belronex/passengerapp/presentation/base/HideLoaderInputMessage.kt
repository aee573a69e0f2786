package com.belronex.passengerapp.presentation.base

/**
 * Closes the loader.
 */
object HideLoaderInputMessage : LoaderDismissMessage()
