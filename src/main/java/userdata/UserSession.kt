package userdata

/**
 * The signed-in passenger's session the tip options are given.
 */
interface UserSession
