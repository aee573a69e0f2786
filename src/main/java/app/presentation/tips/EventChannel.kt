package app.presentation.tips

/**
 * Where the tip menus send the events they report.
 */
typealias EventChannel = events.EventChannel
