package app.theme

import androidx.compose.ui.unit.Dp
import theme.Dimens

/** The padding around a screen's content and between its blocks. */
val contentSpacing: Dp = Dimens.spacingMedium

/** The space above and below a loading indicator. */
val loadingSpacing: Dp = Dimens.spacingLarge
