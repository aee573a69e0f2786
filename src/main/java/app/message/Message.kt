package app.message

/**
 * The message a pairing screen shows; each screen builds its own.
 */
interface Message
