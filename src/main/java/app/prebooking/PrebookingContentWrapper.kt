/*
 * Holds every argument of one prebookingContent call and replays that call when it is invoked with
 * a Composer, so the same content can be composed again with identical inputs. The changed value
 * given to invoke is not used. Instead, the stored mode and flags are run through
 * updateChangedFlags, and rightSpacing is passed on exactly as stored.
 */
package app.prebooking

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import details.BookingDetailsModel
import offer.OfferItem
import payment.BookingPaymentMethod
import state.AddressesState
import state.BannerState
import state.BookingItem
import state.ActionButtonState
import state.ItemState

class PrebookingContentWrapper(
    private val modifier: Modifier,
    private val onBack: () -> Unit,
    private val booking: Boolean,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val addresses: AddressesState,
    private val paymentMethod: BookingPaymentMethod,
    private val fareSection: BannerState,
    private val pickupSection: ItemState,
    private val validation: List<BookingItem>,
    private val dateTimeItem: BookingDetailsModel,
    private val stopItems: OfferItem,
    private val title: String,
    private val state: ActionButtonState,
    private val leftSpacing: ActionButtonState,
    private val onChange: (BookingPaymentMethod) -> Unit,
    private val mode: Int,
    private val flags: Int,
    private val rightSpacing: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Here mode is ORed with 1 before conversion, so its lowest bit is always set: a stored
        // mode of 6 becomes 7, and 7 stays 7. flags is converted without that change.
        prebookingContent(
            this.modifier,
            this.onBack,
            this.booking,
            this.flagA,
            this.flagB,
            this.addresses,
            this.paymentMethod,
            this.fareSection,
            this.pickupSection,
            this.validation,
            this.dateTimeItem,
            this.stopItems,
            this.title,
            this.state,
            this.leftSpacing,
            this.onChange,
            composer,
            updateChangedFlags(this.mode or 1),
            updateChangedFlags(this.flags),
            this.rightSpacing
        )
    }
}
