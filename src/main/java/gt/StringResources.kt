/*
 * Lets gt code name strings.StringResources without an import.
 */
package gt

typealias StringResources = strings.StringResources
