/*
 * Exposes the core domain model's DomainBooking in the wd package; no new type is created.
 */
package wd

typealias DomainBooking = com.belronex.core.domain.model.booking.DomainBooking
