/*
 * Lets the modules package name screens.ScreenModule without an import.
 */
package modules

typealias ScreenModule = screens.ScreenModule
