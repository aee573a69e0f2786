/*
 * Lets package userprefs use gh.PreferencesStore under this name.
 */
package userprefs

typealias UserPreferenceStore = gh.PreferencesStore
