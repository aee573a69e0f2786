package modules

/**
 * The prebooking settings the navigation module provides.
 */
class PrebookingSettings
