/*
 * Captures every argument of one PrebookingContent call together with its changed and defaults
 * masks; the arity of 2 given to Lambda matches the Composer and Int that invoke takes.
 */
package app.prebooking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.fare.FareOption
import app.offer.OfferItem
import payment.BookingPaymentMethod
import app.summary.BannerState
import app.summary.ItemState
import app.summary.ViaItem
import kotlin.jvm.internal.Lambda

// Recomposition callback that re-invokes PrebookingContent with the captured arguments.
class PrebookingContentLambda(
    private val modifier: Modifier,
    private val paymentMethod: BookingPaymentMethod,
    private val bannerState: BannerState,
    private val itemState: ItemState,
    private val viaItems: List<ViaItem?>,
    private val fareOption: FareOption?,
    private val offerItem: OfferItem?,
    private val label: String?,
    private val onPaymentMethodChange: Function1<in BookingPaymentMethod, Unit>,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Replays the stored call with the supplied composer and ignores the incoming flags. The
     * changed mask is rebuilt from the stored value with bit 0 forced on, so a stored 6 reaches
     * updateChangedFlags as 7. Defaults pass through unchanged.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        PrebookingContent(
            this.modifier,
            this.paymentMethod,
            this.bannerState,
            this.itemState,
            this.viaItems,
            this.fareOption,
            this.offerItem,
            this.label,
            this.onPaymentMethodChange,
            composer,
            updateChangedFlags((this.changed or 1).toInt()),
            this.defaults
        )
    }
}
