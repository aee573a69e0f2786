/*
 * Callable that, only when the label is empty, first draws the text in the typography's
 * placeholder style, then always runs the content callable with masked flags.
 */
package app.passenger.components

import n0.d6_2
import theme.TypographyDefaults

class LabeledTextFieldComposable(
	val label: String,
	val enabled: Boolean,
	val text: String,
	val duration: Long,
	val changedFlags: Int,
	val content: (q0.j_2, Int) -> Unit,
	val flags: Int,
) : (q0.j_2, Int) -> Unit {
	override operator fun invoke(composer: q0.j_2, p2: Int) {
		if ((p2 and 11) == 2 && composer.t()) {
			composer.z()
		} else {
			composer.e(-1758050766)
			if (label.isEmpty()) {
				composer.e(71937340)
				val typography = TypographyDefaults.typography
				composer.I()
				val style = TypographyDefaults.typography.placeholderStyle
				// When enabled, the text is held to one line; when disabled, it has no line limit.
				var maxLines: Int = if (enabled) 1 else Int.MAX_VALUE
				// Shifts changedFlags right by 3 and keeps the bits in 14; for example, 22 shr 3 =
				// 2, and 2 and 14 = 2.
				val textFlags: Int = this.changedFlags shr 3 and 14
				d6_2.b(
					text,
					null,
					this.duration,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					2,
					false,
					maxLines,
					0,
					null,
					style,
					composer,
					textFlags,
					48,
					55290
				)
			}

			composer.I()
			// Only the bits of flags inside the mask 14 reach content; for example, 31 and 14 =
			// 14.
			val contentFlags: Int = this.flags and 14
			this.content.invoke(composer, contentFlags)
		}
	}
}
