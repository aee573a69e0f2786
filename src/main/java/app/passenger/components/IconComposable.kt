/*
 * Callable that loads the icon for the IconSpec source through d2.d_2.a and passes it to c2_2.a
 * with contentTheme.g(), which is read from the composer.
 */
package app.passenger.components

import icons.IconSpec
import n0.c2_2
import n0.i0_2
import n0.j0_2

class IconComposable(val iconSpec: IconSpec) : (q0.j_2, Int) -> Unit {
	override operator fun invoke(composer: q0.j_2, p2: Int) {
		// When (p2 and 11) equals 2 and composer.t() is true, no icon is loaded and only
		// composer.z() runs.
		if ((p2 and 11) == 2 && composer.t()) {
			composer.z()
		} else {
			val icon = d2.d_2.a(iconSpec.source, composer)
			composer.e(-442445211)
			val contentTheme: i0_2 = composer.v(j0_2.a_5) as i0_2
			composer.I()
			c2_2.a(icon, null, null, contentTheme.g(), composer, 56, 4)
		}
	}

}
