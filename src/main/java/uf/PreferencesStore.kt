/*
 * Lets package uf refer to gh.PreferencesStore by the same name.
 */
package uf

typealias PreferencesStore = gh.PreferencesStore
