/*
 * Holds an optional value and whether it may be shown. By default both are empty or hidden.
 */
package com.belronex.passengerapp.presentation.base

data class PropertyViewModel<T>(val property: T? = null,
                       val canShowProperty: Boolean = false)
