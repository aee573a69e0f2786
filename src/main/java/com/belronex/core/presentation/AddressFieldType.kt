package com.belronex.core.presentation

import java.io.Serializable

/**
 * An address field of the booking form (pickup, destination, a via...). It travels in navigation
 * arguments, hence Serializable.
 */
interface AddressFieldType : Serializable
