package text

import java.text.Normalizer

/** The string in Unicode normalization form C. */
fun String.normalize(): String = Normalizer.normalize(this, Normalizer.Form.NFC)
