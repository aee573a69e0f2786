package zn

import im.CardRouter

/**
 * The object the navigation wrappers are bound to; it routes through [CardRouter].
 */
interface CardHost : CardRouter
