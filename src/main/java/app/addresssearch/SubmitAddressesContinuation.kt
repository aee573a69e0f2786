/*
 * Suspending extension on PickupAddressViewModel that just invokes its submitCallback.
 */
package app.addresssearch

internal suspend fun PickupAddressViewModel.submitAddresses() {
    submitCallback()
}
