/*
 * Binds the base ride-tracking rating fragment to RideTrackingRatingViewModel and adds no
 * behaviour of its own.
 */
package com.belronex.passengerapp.presentation.screens.rating

import rating.BaseRideTrackingRatingFragment
import rating.RideTrackingRatingViewModel

class ElnoViaRatingFragment : BaseRideTrackingRatingFragment<RideTrackingRatingViewModel>(RideTrackingRatingViewModel::class.java)
