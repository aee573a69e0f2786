/*
 * Carries only a booking id and is compared by value as a data class.
 */
package model

data class PreAuthorizationRequest(val bookingId: String)
