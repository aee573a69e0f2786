package yn

import jq.TripGateway

/**
 * The trip gateway as the trip handler's card service; no caller uses a member of it yet.
 */
class TripCardAdapter(private val tripGateway: TripGateway)
