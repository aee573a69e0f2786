/*
 * Composable wrapper whose invocation renders NameScreenPreviewContent with no arguments.
 */
package onboarding

import androidx.compose.runtime.Composable

class NameScreenPreview(
    private val changedFlags: Int
) {

    @Composable
    operator fun invoke() {
        NameScreenPreviewContent()
    }
}
