package zn

import jm.ParcelRouter

/**
 * The object the navigation wrappers are bound to; it routes through [ParcelRouter].
 */
interface ParcelHost : ParcelRouter
