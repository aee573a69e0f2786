/*
 * Composable body object that lays out the prebooking screen inside a constraint layout. When
 * invoked, it either skips because its inputs are unchanged and the composer allows skipping, or
 * it builds a full-width padded modifier. In the second case it remembers a Measurer, a
 * ConstraintLayoutScope and a remeasure flag across recompositions and derives the measure policy
 * from them. It then hands the captured booking, fare, route, via, date, payment and label values
 * to PrebookingConstraintContent as the layout's content. The same scope instance is given to both
 * the measure policy and the content.
 */
package app.prebooking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import details.BookingDetailsModel
import offer.OfferItem
import payment.BookingPaymentMethod
import state.BannerState
import state.BookingItem
import state.ActionButtonState
import state.ItemState
import theme.Dimens

class PrebookingScreenContent(
    private val booking: BookingPaymentMethod,
    private val fareDetails: BannerState,
    private val routeState: ItemState,
    private val vias: List<BookingItem>,
    private val dateSelection: BookingDetailsModel,
    private val paymentState: OfferItem,
    private val title: String,
    private val onBookingChanged: (BookingPaymentMethod) -> Unit,
    private val flags1: Int,
    private val flags2: Int,
    private val leftLabel: ActionButtonState,
    private val rightLabel: ActionButtonState
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed mask is ANDed with 11 before comparing. With changed = 2 the result is 2, so
        // the body may skip; with changed = 3 the result is 3, so it always recomposes. Skipping
        // also requires composer.skipping, so a composer that is not skipping runs the body even
        // when the mask matches.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth(1.0f)
                .padding(Dimens.screenPadding, Dimens.screenTopPadding, Dimens.screenPadding, Dimens.screenPadding)
            composer.startReplaceableGroup(-270267587)

            // Remembered state backing the constraint layout: measurer, scope and a remeasure trigger
            composer.startReplaceableGroup(-3687241)
            // On first composition the slot holds Composer.Empty, so a new Measurer is created and
            // stored; later compositions read back the same instance. The three remembered groups
            // must keep this order, because remembered values are read back by position.
            var rememberedMeasurer = composer.rememberedValue()
            if (rememberedMeasurer == Composer.Empty) {
                rememberedMeasurer = Measurer()
                composer.updateRememberedValue(rememberedMeasurer)
            }
            composer.endReplaceableGroup()
            val measurer = rememberedMeasurer as Measurer

            composer.startReplaceableGroup(-3687241)
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope == Composer.Empty) {
                rememberedScope = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedScope)
            }
            composer.endReplaceableGroup()
            val scope = rememberedScope as ConstraintLayoutScope

            composer.startReplaceableGroup(-3687241)
            var rememberedRemeasure = composer.rememberedValue()
            if (rememberedRemeasure == Composer.Empty) {
                // The remeasure flag starts as false and, like the measurer and scope, is created
                // once and then reused.
                rememberedRemeasure = mutableStateOf(false)
                composer.updateRememberedValue(rememberedRemeasure)
            }
            composer.endReplaceableGroup()

            // The measure policy and the onHelpersChanged callback both come from the remembered
            // scope, flag and measurer. onHelpersChanged is forwarded to the content below.
            @Suppress("UNCHECKED_CAST")
            val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                scope,
                rememberedRemeasure as MutableState<Boolean>,
                measurer,
                composer
            )
            // The semantics modifier attaches DesignInfoSemantics built from the same measurer
            // that the measure policy uses.
            MultiMeasureLayout(
                modifier.semantics(false, DesignInfoSemantics(measurer)),
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    PrebookingConstraintContent(
                        scope,
                        onHelpersChanged,
                        this.booking,
                        this.fareDetails,
                        this.routeState,
                        this.vias,
                        this.dateSelection,
                        this.paymentState,
                        this.title,
                        this.onBookingChanged,
                        this.flags1,
                        this.flags2,
                        this.leftLabel,
                        this.rightLabel
                    )
                ),
                measurePolicy,
                composer,
                48,
                0
            )
            // Closes the group opened before the remembered values. Start and end calls must stay
            // balanced on this path.
            composer.endReplaceableGroup()
        }
    }
}
