package rating

import actions.RatingCloseAction
import actions.RatingSubmitAction
import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthSource
import ratingfeedback.RatingFeedbacksFetcherImpl

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class RatingViewModel(
    private val app: Application,
    private val ratingCloseAction: RatingCloseAction,
    private val ratingSubmitAction: RatingSubmitAction,
    private val ratingFeedbacksFetcher: RatingFeedbacksFetcherImpl,
    private val authSource: AuthSource,
    private val analytics: AnalyticsTracker,
) : ViewModel()
