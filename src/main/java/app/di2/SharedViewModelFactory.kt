/*
 * Makes viewmodels.SharedViewModelFactory available in this package under the same name.
 */
package app.di2

typealias SharedViewModelFactory<T> = viewmodels.SharedViewModelFactory<T>
