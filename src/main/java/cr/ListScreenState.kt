package cr

/**
 * What a list page shows in place of its rows, such as its empty state.
 */
interface ListScreenState
