package app.presentation.tips

/**
 * Where the tip menu reads the passenger's locale.
 */
interface LocaleRepository
