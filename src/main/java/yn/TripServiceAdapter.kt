package yn

import jq.TripGateway

/**
 * The trip gateway as the trip handler's service; no caller uses a member of it yet.
 */
class TripServiceAdapter(private val tripGateway: TripGateway)
