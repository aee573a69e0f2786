package hq

import android.app.Application
import eh.ApiClient
import jq.TripGateway
import pj.StringProvider
import qg.AnalyticsTracker
import yn.TripServiceAdapter
import yn.TripCardAdapter

/**
 * Built by app/di with two adapters over one TripGateway, so service calls and card calls reach the
 * same gateway.
 */
class TripHandler(
    private val application: Application,
    private val apiClient: ApiClient,
    private val serviceAdapter: TripServiceAdapter,
    private val cardAdapter: TripCardAdapter,
    private val analyticsTracker: AnalyticsTracker,
    private val stringProvider: StringProvider,
)
