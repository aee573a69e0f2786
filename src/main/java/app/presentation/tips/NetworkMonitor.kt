package app.presentation.tips

/**
 * Tells the tip menu whether the network can be reached.
 */
interface NetworkMonitor
