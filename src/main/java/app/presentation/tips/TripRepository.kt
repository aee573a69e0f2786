package app.presentation.tips

/**
 * The trips the tip menu reads.
 */
typealias TripRepository = trip.TripRepository
