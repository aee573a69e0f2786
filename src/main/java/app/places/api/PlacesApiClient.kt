package app.places.api

import android.app.Application

/**
 * The client of the places API that push messages resolve their addresses with.
 */
class PlacesApiClient(private val application: Application)
