package preferences

/**
 * The feature switches the tip options are given.
 */
interface FeatureFlags
