/*
 * Zero-argument function object that returns true, typed as Any, on every call.
 */
package app.di

object AlwaysTrueSupplier : () -> Any {
    override fun invoke(): Any = true
}
