package app.passenger.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cells.CellTwoTextLinesModel
import offers.OfferItem

/**
 * A row: an optional icon at its start, the content, and an optional trailing part. shape rounds
 * its corners; onClick makes it clickable.
 */
@Composable
fun Cell(
    topStartIcon: (@Composable (Modifier) -> Unit)?,
    onClick: (() -> Unit)?,
    cellModifier: Modifier,
    shape: Dp?,
    trailing: (@Composable (Modifier) -> Unit)?,
    content: @Composable (Modifier) -> Unit,
) {
    var modifier = cellModifier.fillMaxWidth()
    if (shape != null) modifier = modifier.clip(RoundedCornerShape(shape))
    if (onClick != null) modifier = modifier.clickable(onClick = onClick)
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        topStartIcon?.invoke(Modifier)
        content(Modifier.weight(1f))
        trailing?.invoke(Modifier)
    }
}

/** A title and the line under it, in the cell's colours. */
@Composable
fun TwoTextLinesContent(
    modifier: Modifier,
    twoTextLinesModel: CellTwoTextLinesModel,
    colors: SimpleCellColors,
    textDecoration: TextDecoration? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    textAlign: TextAlign? = null,
) {
    Column(modifier, horizontalAlignment = horizontalAlignment) {
        twoTextLinesModel.title?.let { Text(it, color = colors.titleColor, textAlign = textAlign) }
        twoTextLinesModel.line1?.let {
            Text(it, color = colors.subtitleColor, textDecoration = textDecoration, textAlign = textAlign)
        }
    }
}

/** The offer's detail (its price) and the line under it, at the end of a cell. */
@Composable
fun OfferSummary(modifier: Modifier, model: OfferItem) {
    Column(modifier.padding(start = 8.dp), horizontalAlignment = Alignment.End) {
        model.detail?.let { Text(it) }
        model.detailSubtitle?.let { Text(it) }
    }
}
