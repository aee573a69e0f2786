package modules

/**
 * The map settings the navigation module provides.
 */
class MapSettings
