/*
 * Logs the terms click event, then passes the terms URL to the click callback.
 */
package about

import analytics.AnalyticsEvent

internal suspend fun AboutViewModel.termsAndConditionsClickCoroutine() {
    eventLogger.send(AnalyticsEvent.termsAndConditionsClicked)
    onTermsAndConditionsClick(urlProvider.getTermsUrl())
}
