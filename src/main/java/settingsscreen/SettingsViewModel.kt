/*
 * Exposes settingsui.SettingsViewModel in the settingsscreen package as the same type.
 */
package settingsscreen

typealias SettingsViewModel = settingsui.SettingsViewModel
