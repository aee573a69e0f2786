package modules

/**
 * The settings of location requests.
 */
class LocationSettings
