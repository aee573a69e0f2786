package dt

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.AppColors

/** The text colours of the Compose screens, as theme.LocalAppColors provides them. */
val LocalAppColors: ProvidableCompositionLocal<AppColors> = theme.LocalAppColors
