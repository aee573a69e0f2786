package navigation

/**
 * What the default tip menu's "other" entry does once it has cleared the choice.
 */
interface TipUpdateAction : () -> Unit
