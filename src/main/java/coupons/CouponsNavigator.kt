/*
 * Declares the coupons flow navigator, which adds a finish operation to FlowNavigator.
 */
package coupons

import navigation.FlowNavigator

interface CouponsNavigator : FlowNavigator {
    fun finish()
}
