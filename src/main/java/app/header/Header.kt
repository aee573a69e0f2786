package app.header

/**
 * The header a pairing screen shows above its message; each screen builds its own.
 */
interface Header
