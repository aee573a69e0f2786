package com.belronex.passengerapp.presentation.base

/**
 * Loader states shared by the screens; Hide and Hidden close the loader.
 */
sealed class LoaderState : LoaderDismissMessage() {

    object Hide : LoaderState()

    object Hidden : LoaderState()
}
