/*
 * Passes each edited code to the callback first, then stores it in the Compose state.
 */
package app.pairing.codevalidation

import androidx.compose.runtime.MutableState

class CodeChangeHandler(
    private val codeState: MutableState<String>,
    private val onCodeChanged: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(code: String) {
        onCodeChanged(code)
        codeState.value = code
    }
}
