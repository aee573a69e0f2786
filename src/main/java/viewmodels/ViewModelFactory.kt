/*
 * Lets viewmodels code use app.di2.ViewModelFactory unqualified; it is the same type, not a
 * wrapper.
 */
package viewmodels

typealias ViewModelFactory = app.di2.ViewModelFactory
