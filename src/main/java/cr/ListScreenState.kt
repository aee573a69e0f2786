package cr

/**
 * What a list page shows. Only the history list pages' base names it yet; no caller reads a
 * member of it.
 */
interface ListScreenState
