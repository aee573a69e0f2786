/*
 * Lays out the prebooking sheet body inside a ConstraintLayout scope: the main content fills the
 * space above a footer pinned to the bottom. On each composition it resets the scope and creates
 * two references. The display state, the sections and the change callback go to the content, and
 * the two button states go to the footer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prebooking

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class PrebookingContentLambda2(
    private val constraintSet: ConstraintLayoutScope,
    private val onBack: () -> Unit,
    private val state: BookingPaymentMethod,
    private val addresses: AddressesState,
    private val validation: ValidationState,
    private val fareSection: List<*>,
    private val pickupSection: LocationState,
    private val dropoffSection: OfferItem,
    private val title: String,
    private val onChange: Function1<Any?, Unit>,
    private val flags: Int,
    private val mode: Int,
    private val leftSpacing: ButtonState,
    private val rightSpacing: ButtonState
) {
    @Composable
    operator fun invoke() {
        // Resetting clears the references from the previous composition before new ones are
        // created.
        constraintSet.reset()
        val constraintComposable = constraintSet.createRefs()
        val sheetContent = constraintComposable.component1()
        val footer = constraintComposable.component2()

        with(constraintSet) {
            // The content's constraint is remembered per footer reference, so it is rebuilt only
            // when that reference changes.
            PrebookingBottomSheetContent(
                Modifier.constrainAs(sheetContent, remember(footer) { ConstraintLambda(footer) }),
                state,
                addresses,
                validation,
                fareSection,
                pickupSection,
                dropoffSection,
                title,
                onChange
            )

            SurfaceContent(
                Modifier.padding(top = Dimens.FooterTopPadding).constrainAs(footer, CenterConstraintLambda.INSTANCE),
                leftSpacing,
                rightSpacing
            )
        }
    }
}
