package navigation

/**
 * What the assigning-driver screen hands to the ride-tracking base as its load precondition.
 */
typealias Navigator = preconditions.LoadPrecondition
