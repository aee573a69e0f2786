/*
 * Loads the saved e-mail from the profile into the form. The view model's state is set on the main
 * thread, and the visibility switches from loading to error or content.
 */
package profile.useremail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.EmailDetails
import result.FetchResult
import state.ProfileFormState

/**
 * Fills the form with the passenger's saved e-mail and shows its verification (0 content, 1 error,
 * 2 loading).
 */
fun EmailViewModel.load() {
    updateVisibility(2)
    viewModelScope.launch(Dispatchers.IO) {
        val result = userRepository.getProfile()
        if (result !is FetchResult.Success) return@launch updateVisibility(1)
        // Both fields start equal, so the form begins with nothing left to save.
        val details = EmailDetails(result.value.email, result.value.email)
        // The form and verification state are written on the main thread, where the screen reads
        // them.
        withContext(Dispatchers.Main) {
            emailState = details
            formState.value = ProfileFormState(details.email)
            EmailViewModel.updateVerificationState(this@load, details)
        }
        // Runs after the main-thread block returns, so content shows with the form already filled.
        updateVisibility(0)
    }
}
