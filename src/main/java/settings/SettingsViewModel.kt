/*
 * Exposes settingsui.SettingsViewModel in the settings package as the same type.
 */
package settings

typealias SettingsViewModel = settingsui.SettingsViewModel
