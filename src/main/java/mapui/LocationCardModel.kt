/*
 * Gives mapmodel.MapSettings a second name in this package.
 */
package mapui

typealias LocationCardModel = mapmodel.MapSettings
