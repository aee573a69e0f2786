/*
 * Binds the generic CaltaRix fragment base to OfferCaltaRixViewModel as its view model class.
 */
package com.belronex.passengerapp.presentation.screens.booking.caltarix

import caltarix.BaseCaltaRixFragment
import caltarix.OfferCaltaRixViewModel

class OfferCaltaRixFragment :
    BaseCaltaRixFragment<OfferCaltaRixViewModel>(
        OfferCaltaRixViewModel::class.java,
    )
