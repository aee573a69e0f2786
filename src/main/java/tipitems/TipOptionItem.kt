package tipitems

/**
 * One of the preset tip values offered.
 */
class TipOptionItem
