package app.booking

import kotlin.jvm.internal.FunctionReferenceImpl

class MissingLocationPermissionRef(
    viewModel: BookingViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    BookingViewModel::class.java,
    "onMissingLocationPermissionAction",
    "onMissingLocationPermissionAction()V",
    0,
), bv.a_2<ou.q_2> {
    /**
     * Invoking only hands MissingLocationPermissionCoroutine to a6.y_2.n0. The receiver must be a
     * BookingViewModel, or the cast throws.
     */
    override fun invoke(): ou.q_2 {
        val viewModel = receiver as BookingViewModel
        a6.y_2.n0(
            ha.a1_2.S(viewModel),
            ux.p0_2.b,
            0,
            MissingLocationPermissionCoroutine(viewModel, null),
            2,
        )
        return ou.q_2.a
    }
}
