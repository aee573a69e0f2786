/*
 * A Compose VisualTransformation: the field's stored text stays ungrouped, only the display gains
 * spaces, and the OffsetMapping keeps the cursor aligned between the two.
 */
package transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import cardnumber.NumberFormatter

/**
 * Shows a card number in groups of four digits, cut at the most digits its format allows.
 */
class CountryInputFormatter(private val numberFormatter: NumberFormatter) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(numberFormatter.cardFormat(text.text).maxLength)
        val grouped = digits.chunked(4).joinToString(" ")
        val mapping = object : OffsetMapping {
            // A cursor after n digits moves right by one space per full group before it. For
            // example, offset 9 gives 9 + 8 / 4 = 11, just after "1234 5678 9".
            override fun originalToTransformed(offset: Int): Int =
                offset.coerceAtMost(digits.length).let { it + (it - 1).coerceAtLeast(0) / 4 }

            // Every five shown characters hold one space, so shown offset 10 maps back to 10 - 2 =
            // 8.
            override fun transformedToOriginal(offset: Int): Int =
                (offset - offset / 5).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(grouped), mapping)
    }
}
