package app.passenger.theme

import androidx.compose.ui.unit.Dp
import theme.Dimens

/** The padding around a form's content. */
val ScreenPadding: Dp = Dimens.screenPadding

/** The space between a form's fields. */
val FieldSpacing: Dp = Dimens.fieldSpacing
