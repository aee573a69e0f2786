package com.belronex.passengerapp.presentation.screens.bookingactivity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zoomtaxis.passengerapp.R
import mapbutton.MapButton
import mapmodel.AddressMarker
import mapmodel.Badge
import menu.MenuScreenContent
import theme.AppTheme
import theme.Dimens
import ui.LocateMeAction
import ui.LocateMeButton

/** A round button over the map (locate me): its icon, read out by its description. */
@Composable
internal fun MapRoundButton(button: MapButton) {
    IconButton(onClick = button.onClick, modifier = Modifier.background(Color.White, RoundedCornerShape(50))) {
        Icon(painterResource(button.icon.drawable), contentDescription = button.icon.description)
    }
}

/** A button over the map that a LocateMeAction describes (the back button, the menu button). */
@Composable
internal fun MapActionButton(action: LocateMeAction) {
    val content = action.content as? LocateMeButton ?: return
    IconButton(onClick = action.onClick, modifier = Modifier.background(Color.White, RoundedCornerShape(50))) {
        Icon(painterResource(content.icon), contentDescription = content.contentDescription)
    }
}

/** The menu button, with the badge of its unread messages. */
@Composable
internal fun MenuButton(action: LocateMeAction) {
    val content = action.content as? LocateMeButton ?: return
    MenuScreenContent(
        Modifier.padding(Dimens.spacingSmall).semantics { contentDescription = content.contentDescription }
            .clickable(onClick = action.onClick),
        icon.IconAction(content.icon),
        action.badge,
    )()
}

/**
 * The pickup card over the map's centre: the pickup's label (dimmed while the address loads) and
 * the ETA badge in minutes; a tap runs the card's action (the pickup search).
 */
@Composable
internal fun PickupCard(card: AddressMarker) {
    Row(
        Modifier.background(Color.White, RoundedCornerShape(8.dp)).clickable(onClick = card.onClick)
            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val badge = card.accessory as? Badge
        badge?.count?.takeIf { badge.isVisible }?.let { minutes ->
            Box(Modifier.background(Color.Black, RoundedCornerShape(4.dp)).padding(4.dp)) {
                Text(stringResource(R.string.pickup_card_eta_minutes, minutes), color = Color.White, style = AppTheme.typography.caption)
            }
            Spacer(Modifier.width(Dimens.spacingSmall))
        }
        // While the address loads, the label is dimmed.
        Text(card.label, style = AppTheme.typography.body, modifier = Modifier.alpha(if (card.isLoading) 0.38f else 1f))
    }
}
