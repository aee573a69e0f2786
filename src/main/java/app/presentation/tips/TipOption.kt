package app.presentation.tips

/**
 * A tip value as the default tip menu's entries pass it on.
 */
typealias TipOption = tipmodel.TipValue
