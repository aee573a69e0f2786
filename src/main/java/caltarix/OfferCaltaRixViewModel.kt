package caltarix

/** The offer's flight tracker view model: the flight tracker's own (no concrete one yet). */
typealias OfferCaltaRixViewModel = CaltaRixViewModel
