/*
 * Open base type that every event on the menu's navigation stream must extend.
 */
package menu

open class MenuEventMarker
