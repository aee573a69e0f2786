package com.belronex.passengerapp.presentation.base

/**
 * What a view model posts to loaderEvent: the loader's message (a string resource) and whether
 * the user may cancel it. A LoaderDismissMessage closes the loader instead.
 */
open class LoaderInputMessage(
    val message: Int? = null,
    val isCancelable: Boolean = false,
)

open class LoaderDismissMessage : LoaderInputMessage()
