package input

import androidx.compose.ui.text.input.VisualTransformation

/** How a field shows its raw input. */
typealias InputFormatter = VisualTransformation
