package repositories

/**
 * The first load of the assigning-driver screen, run once the load precondition allows it.
 */
interface InitialLoadAction : suspend () -> Unit
