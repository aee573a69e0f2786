package onboarding

import app.prebooking.f_2

import q0.j_2

class NameScreenPreview(
    private val changedFlags: Int
) : (j_2, Int) -> Unit {

    override fun invoke(p1: j_2, p2: Int) {
        // Ignores p2; bit 0 is always set, so 0 becomes 1.
        val flags = changedFlags or 1
        NameScreenPreviewContent(p1, f_2.e0(flags))
    }
}
