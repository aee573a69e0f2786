package theme

import androidx.compose.material3.Typography

/** The Material text styles of the Compose screens. */
val appTypography = Typography()
