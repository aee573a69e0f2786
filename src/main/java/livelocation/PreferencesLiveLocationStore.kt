package livelocation

/** The live-location store on the device's preferences, under the name the side menu gives it. */
typealias PreferencesLiveLocationStore = LiveLocationStoreImpl
