package app.places

import app.places.api.PlacesApiClient

/**
 * Hands the places client to the push message service.
 */
class PlacesClientWrapper(private val placesClient: PlacesApiClient)
