package app.passenger.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.payment.ui.FooterState
import com.zoomtaxis.passengerapp.R
import model.CellModel
import theme.DeleteBackground
import theme.Dimens
import theme.simpleCellColors

object CellItem {
    /**
     * Swipe distance in dp that the delete button slides from fully hidden to fully visible.
     */
    private const val SwipeDistance = 100f

    /**
     * Renders a selectable cell for [model].
     *
     * When [deletable] is true and the item supports deletion, tapping the delete icon slides the
     * content to the left and reveals a delete button.
     *
     * @param model The model to display
     * @param colors The color scheme to use
     * @param iconColorMatrix Optional color matrix applied to the item's icon
     * @param maxLines Maximum number of lines for the cell text
     * @param deletable Whether the delete icon is offered; also shows the selection indicator
     * @param onClick Callback for when the cell is clicked and the item has a click action
     * @param onDelete Callback for the delete button
     */
    @Composable
    fun Render(
            modifier: Modifier = Modifier,
            model: FooterState,
            colors: SimpleCellColors = simpleCellColors(),
            iconColorMatrix: ColorMatrix? = null,
            maxLines: Int = 1,
            deletable: Boolean = false,
            onClick: (() -> Unit)? = null,
            onDelete: (() -> Unit)? = null
    ) {
        // True while the delete button is revealed.
        val swipeState = remember { mutableStateOf(false) }
        // The target flips between 0 and 1 so the animated value moves smoothly between hidden and
        // revealed.
        val targetSwipeProgress = if (swipeState.value) 1f else 0f
        // A progress of 0.5 gives a 50dp wide delete button and shifts the content by -50dp.
        val swipeProgress: Float by animateFloatAsState(targetValue = targetSwipeProgress)

        Box(
            modifier =
                    modifier.clickable {
                                // Taps on items without a clickAction are swallowed, and onClick
                                // is not called.
                                if (model.item.clickAction != null) {
                                    onClick?.invoke()
                                }
                            }
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
        ) {
            // Delete button at the end of the cell; its width grows with the swipe progress.
            if (swipeState.value) {
                // Declared before the content Column, so it is drawn underneath and shows as the
                // content slides left. It first appears at width 0 and grows to SwipeDistance.
                Box(
                    modifier =
                            Modifier.clickable { onDelete?.invoke() }
                                    .align(Alignment.CenterEnd)
                                    .fillMaxHeight()
                                    .width((swipeProgress * SwipeDistance).dp)
                                    .background(DeleteBackground),
                    contentAlignment = Alignment.Center
                ) {
                    // Kept to one line so the label fits the narrow, growing button.
                    Text(
                        text = stringResource(R.string.generic_delete),
                        modifier = Modifier.padding(Dimens.spacingMedium),
                        color = Color.e,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }

            // Main content, shifted left by the revealed width of the delete button.
            Column(
                modifier =
                        Modifier.offset(
                                        x = (if (swipeState.value) swipeProgress * -SwipeDistance else 0f).dp
                                )
                                .fillMaxWidth()
            ) {
                // The leading icons and the text block sit side by side, with the shared spacing
                // between them.
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spacingMedium)) {
                    Row {
                        // The delete icon needs both the deletable flag and a deleteAction.
                        // Tapping it only reveals the delete button and does not call onDelete.
                        if (deletable && model.item.deleteAction != null) {
                            Image(
                                painter = painterResource(R.drawable.ic_delete),
                                contentDescription = null,
                                modifier = Modifier.clickable { swipeState.value = true }
                            )
                            // Spacing here only exists when the delete icon is shown.
                            Spacer(modifier = Modifier.width(Dimens.spacingSmall))
                        }

                        // The icon is optional, and iconColorMatrix only has an effect when an
                        // icon is present.
                        model.item.icon?.let { icon ->
                            Image(
                                painter = painterResource(icon.resId),
                                contentDescription = null,
                                modifier = Modifier.width(Dimens.iconSize),
                                contentScale = ContentScale.b,
                                colorFilter = iconColorMatrix?.let { ColorFilter.colorMatrix(it) }
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(Dimens.spacingSmall))

                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spacingSmall),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the title and subtitle are forwarded. The selection and footnote
                        // are drawn here.
                        SimpleBalanceCell(
                            model = CellModel(title = model.item.title, subtitle = model.item.subtitle),
                            colors = colors,
                            maxLines = maxLines
                        )

                        // In deletable mode an indicator is always shown: an empty circle when
                        // unselected, a confirm mark when selected.
                        if (deletable) {
                            Image(
                                painter =
                                        painterResource(
                                                if (!model.selected) R.drawable.ic_empty_circle
                                                else R.drawable.ic_confirm
                                        ),
                                contentDescription = null,
                                modifier = Modifier.padding(end = Dimens.spacingLarge)
                            )
                        } else if (model.selected) {
                            // Outside deletable mode, unselected items show no indicator at all.
                            Image(
                                painter = painterResource(R.drawable.ic_confirm),
                                contentDescription = null,
                                modifier = Modifier.padding(end = Dimens.spacingLarge)
                            )
                        }
                    }
                }

                // The spacing is added only with a footnote, so cells without one keep their
                // compact height.
                model.item.footnote?.let { footnote ->
                    Spacer(modifier = Modifier.height(Dimens.spacingSmall))
                    CellFootnote(footnote)
                }
            }
        }
    }
}
