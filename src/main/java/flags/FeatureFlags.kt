package flags

/** The app's feature switches. */
interface FeatureFlags
