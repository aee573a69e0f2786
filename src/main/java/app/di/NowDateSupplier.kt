/*
 * Zero-argument function object that builds a new Date for the moment of each call.
 */
package app.di

import java.util.Date

object NowDateSupplier : () -> Date {
    override fun invoke(): Date = Date()
}
