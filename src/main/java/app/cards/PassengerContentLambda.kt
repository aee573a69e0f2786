/*
 * Draws a passenger card as a column: invoke builds or reuses a layout node with a top-to-bottom
 * column measure policy, then emits a top spacer, the search header and one of three bodies as its
 * children. The class holds the captured item states, colors, header state, flags and booleans,
 * and invoke reads them when Compose calls it with a composer and a changed mask. When expanded is
 * true the card detail fields are shown. Otherwise showPadding picks a centered indicator,
 * showSpacer picks a centered placeholder, and with neither set an empty group is emitted.
 */
package app.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.outlines.ComposeOutlines
import app.passenger.components.IndicatorView
import app.passenger.components.PlaceholderView
import app.passenger.components.SearchHeaderContent
import app.state.BookingState
import app.state.ItemState
import app.state.SearchHeaderState
import app.theme.Dimens
import app.ui.ComposeHelpers
import com.zoomtaxis.passengerapp.R
import kotlin.jvm.internal.Lambda

class PassengerContentLambda(
    val changedBits: Int,
    val sizeFlags: Int,
    val label: ItemState,
    val hint: ItemState,
    val start: ItemState,
    val middle: ItemState,
    val end: ItemState,
    val trailing: ItemState,
    val colors: BookingState,
    val header: SearchHeaderState,
    val expanded: Boolean,
    val showPadding: Boolean,
    val showSpacer: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed mask matches the skip pattern while the composer
        // reports it may skip; in that case the else branch skips to the group end and the earlier
        // output stays as it was.
        if ((changed and 11) != 2 || !composer.skipping) {
            // Only these seven captured values are forwarded to CardDetailsFields in the expanded
            // branch.
            val label = label
            val hint = hint
            val start = start
            val middle = middle
            val end = end
            val trailing = trailing
            val colors = colors

            // Column layout expanded inline: measure policy, node creation, then its content
            composer.startReplaceableGroup(-483455358)
            // Top arrangement with Start alignment stacks the children from the top, each aligned
            // to the start edge.
            val measurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer
            )

            composer.startReplaceableGroup(-1323940314)
            // Holds the composer's compound key hash, not a density; it is stored on the node
            // below as its composite key hash.
            val density = composer.compoundKeyHash
            // Holds the current composition local map, which is set on the node as its resolved
            // composition locals.
            val layoutDirection = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val content = modifierMaterializerOf(Modifier)
            // Node creation needs a real Applier, so without one invalidApplier is called before
            // any node work.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is created from the factory; on recomposition the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != density) {
                androidx.appcompat.widget.d_2.n(density, composer, density, setCompositeKeyHash)
            }
            ComposeOutlines.invokeContent(0, content, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            ComposeHelpers.spacer(
                androidx.compose.foundation.layout.e_2.h(
                    Modifier,
                    Dimens.topSpacing
                ),
                composer,
                6
            )

            // Shifts changedBits right by 9 and keeps the bits under mask 14; for changedBits 7168
            // this gives 14.
            val headerFlags = (changedBits shr 9) and 14
            SearchHeaderContent.show(
                header,
                0.0F,
                composer,
                headerFlags,
                2
            )

            // Exactly one branch runs: expanded wins over showPadding, which wins over showSpacer.
            if (expanded) {
                composer.startReplaceableGroup(1056291422)
                // For sizeFlags 2, the shift by 18 gives 524288, which survives mask 3670016, and
                // ORing with 299592 gives 823880; sizeFlags 1 lands on a bit outside the mask and
                // leaves only 299592.
                CardDetailsFields(
                    label, hint, start, middle, end, trailing, colors, composer,
                    ((sizeFlags shl 18) and 3670016) or 299592
                )
                composer.endReplaceableGroup()
            } else {
                if (showPadding) {
                    composer.startReplaceableGroup(1056291918)
                    val modifierArx = androidx.compose.foundation.layout.d_2.f(
                        Modifier,
                        0.0F,
                        ComposeHelpers.dimension(R.dimen.padding_large, composer),
                        1
                    )
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The align element is chained after the padded modifier, so the indicator
                    // keeps its padding and is centered horizontally in the column.
                    val spacerModifier = modifierArx.then(
                        HorizontalAlignElement(horizontalAlignment)
                    )
                    IndicatorView.show(
                        spacerModifier,
                        0L,
                        composer,
                        0,
                        2
                    )
                    composer.endReplaceableGroup()
                } else if (showSpacer) {
                    composer.startReplaceableGroup(1056292165)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The placeholder gets only the centering element, with no padding.
                    PlaceholderView.show(
                        HorizontalAlignElement(horizontalAlignment),
                        composer,
                        0,
                        0
                    )
                    composer.endReplaceableGroup()
                } else {
                    // An empty group is still opened and closed here, so this case has its own
                    // keyed group even when nothing is shown.
                    composer.startReplaceableGroup(1056292248)
                    composer.endReplaceableGroup()
                }
            }
            androidx.appcompat.widget.p_2.w(composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
