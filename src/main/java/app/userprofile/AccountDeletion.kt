package app.userprofile

import kotlinx.coroutines.flow.MutableStateFlow
import result.FetchResult
import user.UserRepository

/**
 * The profile's delete-account step: it asks first (asking), then deletes the account on the
 * backend and ends the session on the device ([endSession]).
 */
class AccountDeletion(private val users: UserRepository, private val endSession: () -> Unit) {

    val asking = MutableStateFlow(false)

    fun ask() {
        asking.value = true
    }

    fun cancel() {
        asking.value = false
    }

    suspend fun confirm() {
        asking.value = false
        if (users.deleteAccount() is FetchResult.Success) endSession()
    }
}
