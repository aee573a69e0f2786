package zn

import im.DeliveryRouter

/**
 * The object the navigation wrappers are bound to; it routes through [DeliveryRouter].
 */
interface DeliveryHost : DeliveryRouter
