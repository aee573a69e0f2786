package dt

import androidx.compose.ui.unit.Dp
import theme.Dimens

/** The padding around a screen's content. */
val ScreenPadding: Dp = Dimens.screenPadding

/** The space between two fields of a form. */
val FieldSpacing: Dp = Dimens.fieldSpacing
