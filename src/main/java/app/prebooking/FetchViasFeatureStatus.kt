/*
 * Suspends on the repository's vias feature check and passes the resulting Boolean to callback.
 */
package app.prebooking

suspend fun EditPrebookingViewModel.fetchViasFeatureStatus(
    callback: Function1<Boolean, Unit>
) {
    callback.invoke(this.configurationRepository.isViasFeatureEnabled())
}
