/*
 * Runs after a resend attempt and ignores the error: it clears isSending, then, unless the screen
 * was dismissed, replaces any pending lock timer with a new one.
 */
package app.pairing.codevalidation

import java.util.Timer

class OnResendCompleted(private val vm: PairingCodeValidationViewModel) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        vm.isSending.postValue(false)
        if (vm.dismissed) return
        vm.resendTimer?.cancel()
        // Sets the resend flag again after 30 seconds.
        val timer = Timer().apply { schedule(ResendLockTimerTask(vm), 30000) }
        vm.resendTimer = timer
    }
}
