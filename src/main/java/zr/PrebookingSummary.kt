package zr

import android.app.Application
import booking.navigation.GoToPrebookingSummaryDetails
import booking.navigation.OnPrebookingSummaryClosed
import hh.FareRepository
import qg.AnalyticsTracker

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class PrebookingSummary(
    private val application: Application,
    private val goToPrebookingSummaryDetails: GoToPrebookingSummaryDetails,
    private val onPrebookingSummaryClosed: OnPrebookingSummaryClosed,
    private val fareRepository: FareRepository,
    private val analyticsTracker: AnalyticsTracker,
)
