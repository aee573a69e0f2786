/*
 * Renders an offer as a cell with an optional remote image, a title with a vehicle or preview
 * line, and an optional trailing slot. OfferCard does the shared layout. The three wrappers each
 * set an accessibility description from the offer, pick theme title and subtitle colors, and
 * choose what fills the trailing slot. Selection goes through OfferSelectAction, so a tap hands
 * the offer's id to its onSelect callback.
 */
package app.offer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.passenger.components.Cell
import app.passenger.components.OfferSummary
import app.passenger.components.SimpleCellColors
import app.passenger.components.TwoTextLinesContent
import cells.CellTwoTextLinesModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.zoomtaxis.passengerapp.R
import offers.OfferItem
import theme.LocalAppColors
import theme.SimpleCellColorsDefault
import theme.Sizes

/**
 * Shared cell layout for an offer: the caller's modifier becomes the cell modifier, and shape and
 * trailing go straight to Cell.
 */
@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    item: OfferItem,
    cell_colors: SimpleCellColors = SimpleCellColorsDefault,
    shape: Dp? = null,
    trailing: (@Composable (Modifier) -> Unit)? = null,
) {
    // The start icon exists only when item.imageSize is non-null, and that value serves as both
    // placeholder and error image. onClick is null when item.onSelect is null. For a non-preview
    // item, the second line is the formatted name and type when both are non-empty, whichever one
    // is non-empty otherwise, and null when both are empty. A preview item instead shows the
    // preview message, underlined and in the highlight subtitle color.
    Cell(
        topStartIcon = item.imageSize?.let { placeholder ->
            @Composable { iconModifier: Modifier ->
                val context = LocalContext.current
                val density = LocalDensity.current
                val imageUrl = item.imageUrl
                // Keying on the URL drops the old painter state when an item's image changes.
                key(imageUrl) {
                    // The request is only rebuilt when the image URL changes
                    val request = remember(imageUrl) {
                        // Sizes are converted from dp to whole pixels with the current density,
                        // and the URL serves as both the disk and memory cache key.
                        ImageRequest.Builder(context)
                            .data(data = imageUrl)
                            .apply(block = {
                                size(with(receiver = density) { Sizes.imageWidth.toPx().toInt() }, with(receiver = density) { Sizes.imageHeight.toPx().toInt() }).diskCacheKey(imageUrl).memoryCacheKey(imageUrl).placeholder(placeholder).error(placeholder)
                            }).build()
                    }
                    // Decorative image with no description; the start padding sits inside the
                    // fixed width and height, so the drawn area is 4dp narrower.
                    Image(
                        painter = rememberAsyncImagePainter(request),
                        contentDescription = null,
                        modifier = iconModifier.then(
                            Modifier
                                .width(width = Sizes.imageWidth)
                                .height(height = Sizes.imageHeight)
                                .padding(start = 4.dp)
                        ),
                        alignment = Alignment.Center,
                    )
                }
            }
        },
        onClick = item.onSelect?.let { OfferSelectAction(it, item) },
        cellModifier = modifier,
        shape = shape,
        trailing = trailing,
        content = { contentModifier ->
            TwoTextLinesContent(
                Modifier.padding(horizontal = dimensionResource(R.dimen.padding_default)).then(contentModifier),
                twoTextLinesModel = CellTwoTextLinesModel(
                    title = item.title,
                    line1 = if (item.isPreview) stringResource(R.string.booking_screen_booking_fee_message_preview) else when { item.vehicleType.isNotEmpty() && item.vehicleName.isNotEmpty() -> stringResource(R.string.offer_list_vehicle_type_format, item.vehicleName, item.vehicleType); item.vehicleType.isNotEmpty() -> item.vehicleType; item.vehicleName.isNotEmpty() -> item.vehicleName; else -> null },
                ), colors = if (item.isPreview) SimpleCellColors(titleColor = cell_colors.titleColor, subtitleColor = LocalAppColors.current.highlightSubtitleColor(), startIconTint = cell_colors.startIconTint, endIconTint = cell_colors.endIconTint) else cell_colors,
                textDecoration =
                    if (item.isPreview) TextDecoration.Underline else null,
            )
        },
    )
}

@Composable
fun LabeledOfferCard(
    modifier: Modifier = Modifier,
    model: OfferItem,
) {
    val context = LocalContext.current
    // The description becomes empty when contentDescription returns null, and the trailing slot
    // shows OfferSummary.
    OfferCard(modifier.semantics { contentDescription = model.contentDescription(context).orEmpty() }, model, cell_colors = SimpleCellColors(LocalAppColors.current.titleColor(), subtitleColor = LocalAppColors.current.subtitleColor())) {
        OfferSummary(it, model)
    }
}

@Composable
fun OfferDetailCard(
    modifier: Modifier = Modifier,
    model: OfferItem,
    cell_colors: SimpleCellColors? = null,
    shape: Dp? = null,
) {
    // Falls back to the theme title and subtitle colors, and the same colors style both the card
    // and its trailing text.
    val local_cell_colors = cell_colors ?: SimpleCellColors(titleColor = LocalAppColors.current.titleColor(), subtitleColor = LocalAppColors.current.subtitleColor())
    val context = LocalContext.current
    // Unlike the other wrappers, descendants are merged into one accessibility node that carries
    // the offer's description.
    OfferCard(modifier.semantics(mergeDescendants = true) { contentDescription = model.contentDescription(context).orEmpty() }, model, cell_colors = local_cell_colors, shape = shape) {
        TwoTextLinesContent(it, twoTextLinesModel = CellTwoTextLinesModel(title = model.detail, line1 = model.detailSubtitle), colors = local_cell_colors, horizontalAlignment = Alignment.CenterHorizontally, textAlign = TextAlign.End)
    }
}

@Composable
fun SimpleOfferCard(
    modifier: Modifier = Modifier,
    model: OfferItem,
) {
    val context = LocalContext.current
    // An empty trailing lambda is passed, so a trailing slot is supplied but draws nothing.
    OfferCard(modifier.semantics { contentDescription = model.contentDescription(context).orEmpty() }, model, cell_colors = SimpleCellColors(LocalAppColors.current.titleColor(), subtitleColor = LocalAppColors.current.subtitleColor())) { }
}
