package com.belronex.passengerapp.presentation.base

/**
 * Loader states shared by the screens; Hide closes the loader.
 */
sealed class LoaderState : LoaderDismissMessage() {

    object Hide : LoaderState()
}
