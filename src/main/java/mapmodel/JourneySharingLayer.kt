package mapmodel

import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.JourneySharingSession

/** The journey-sharing session the map shows for a trip in progress. */
data class JourneySharingLayer(val session: JourneySharingSession)
