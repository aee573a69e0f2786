package flags

/**
 * Holds the current flags.
 */
class CurrentFlagRepository
