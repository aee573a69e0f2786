/*
 * Holds one value in a public field, initialized from the constructor argument.
 */
package app.util

class Holder<T> (value: Boolean?) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var value: T = value as T
}
