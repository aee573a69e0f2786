package userdata

/**
 * The resources the tip options are given.
 */
interface ResourceProvider
