/*
 * On submit, passes the code currently held in the Compose state to the callback.
 */
package app.pairing.codevalidation

import androidx.compose.runtime.MutableState

class CodeSubmitHandler(
    private val codeState: MutableState<String>,
    private val onCodeChanged: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val code = codeState.value
        onCodeChanged(code)
    }
}
