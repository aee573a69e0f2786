/*
 * A Compose VisualTransformation that leaves the stored digits unchanged; only the display gains a
 * slash, and the OffsetMapping moves the cursor across it.
 */
package transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows the expiry digits as MM/YY. */
class ExpiryInputFormatter : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(4)
        // The slash appears only once a third digit exists: "12" stays "12", while "123" shows
        // "12/3".
        val shown = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
        val mapping = object : OffsetMapping {
            // Offsets past the second digit shift by one for the slash, so offset 3 in "123"
            // becomes 4 in "12/3".
            override fun originalToTransformed(offset: Int): Int =
                offset.coerceAtMost(digits.length).let { if (it > 2) it + 1 else it }

            override fun transformedToOriginal(offset: Int): Int =
                (if (offset > 2) offset - 1 else offset).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}
