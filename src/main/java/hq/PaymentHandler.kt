package hq

import android.app.Application
import eh.ApiClient
import jq.PaymentGateway
import pj.StringProvider
import qg.AnalyticsTracker
import yn.PaymentServiceAdapter
import yn.PaymentCardAdapter

/**
 * Built by app/di with two adapters over one PaymentGateway, so service calls and card calls reach the
 * same gateway.
 */
class PaymentHandler(
    private val application: Application,
    private val apiClient: ApiClient,
    private val serviceAdapter: PaymentServiceAdapter,
    private val cardAdapter: PaymentCardAdapter,
    private val analyticsTracker: AnalyticsTracker,
    private val stringProvider: StringProvider,
)
