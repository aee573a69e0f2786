package app.presentation.tips

/**
 * Where the tip menu reads and stores the passenger's tip setting.
 */
interface TipRepository
