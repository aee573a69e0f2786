/*
 * Shortens di.ViewModelFactory, star-projected, to one name without a type argument.
 */
package app.di2

typealias ViewModelFactory = di.ViewModelFactory<*>
