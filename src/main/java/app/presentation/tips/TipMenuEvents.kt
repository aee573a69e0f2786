package app.presentation.tips

import analytics.AnalyticsEvent

/** The tip menu screen was shown. */
sealed class PageViewEvent : AnalyticsEvent {
    object CustomTipAmount : PageViewEvent()
}

/** A tip was sent to be saved. */
sealed class TipSavedEvent : AnalyticsEvent {
    object CustomTipAmount : TipSavedEvent()
}

/** Saving a tip failed. */
sealed class TipSaveFailedEvent : AnalyticsEvent {
    object CustomTipAmount : TipSaveFailedEvent()
}

/** Saving a tip succeeded. */
sealed class TipSaveSucceededEvent : AnalyticsEvent {
    object CustomTipAmount : TipSaveSucceededEvent()
}

/** A preset tip was chosen. */
sealed class TipSelectedEvent : AnalyticsEvent {
    object DefaultTipAmount : TipSelectedEvent()
}
