package prebook.dialog

import androidx.compose.runtime.Composable

@Composable
fun SimpleDialog() {
    TODO("the success sheet of the payment authorization: its content is not in this code")
}
