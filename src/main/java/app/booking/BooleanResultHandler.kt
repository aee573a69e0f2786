package app.booking

import kotlin.jvm.internal.Lambda

class BooleanResultHandler(
    val viewModel: BookingViewModel
) : Lambda<ou.q_2>(1), bv.l_2<Boolean, ou.q_2> {
    /**
     * The Boolean is ignored, and any result clears the pickup card.
     */
    override fun invoke(value: Boolean): ou.q_2 {
        viewModel.updatePickupCard(null)
        return ou.q_2.a
    }
}
