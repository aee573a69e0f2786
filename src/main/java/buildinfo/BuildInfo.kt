package buildinfo

/**
 * The build the app was made from.
 */
class BuildInfo
