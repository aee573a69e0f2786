package mapstate

/** The map screen's state holder. */
interface MapScreenState
