/*
 * Lets the pricing package name the screens package's ScreenModule.
 */
package pricing

typealias ScreenModule = screens.ScreenModule
