package events

/**
 * The event channel the default tip menu is given.
 */
typealias DefaultEventChannel = EventChannelImpl
