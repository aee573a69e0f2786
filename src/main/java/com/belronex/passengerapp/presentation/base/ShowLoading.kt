package com.belronex.passengerapp.presentation.base

/** Shows the loader with no message. */
object ShowLoading : LoaderInputMessage()
