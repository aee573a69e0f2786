package app.presentation.tips

/**
 * The app configuration the tip menu reads.
 */
interface PickupLocationRepository
