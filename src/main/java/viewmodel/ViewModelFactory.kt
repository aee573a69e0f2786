/*
 * Names app.di2.ViewModelFactory in the viewmodel package; both names denote one type.
 */
package viewmodel

typealias ViewModelFactory = app.di2.ViewModelFactory
