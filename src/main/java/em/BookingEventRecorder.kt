package em

import preferences.Preferences

/**
 * Passed on by the providers of app/di; PrebookingPaymentAuthorizationViewModel takes it as its Preferences.
 */
interface BookingEventRecorder : Preferences
