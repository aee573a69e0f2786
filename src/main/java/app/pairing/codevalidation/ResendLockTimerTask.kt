/*
 * Runs on the Timer's thread: it posts resendEnabled true, then cancels and forgets the stored
 * timer.
 */
package app.pairing.codevalidation

import java.util.TimerTask

class ResendLockTimerTask(
    private val vm: PairingCodeValidationViewModel
) : TimerTask() {
    override fun run() {
        vm.resendEnabled.postValue(true)
        vm.resendTimer?.cancel()
        vm.resendTimer = null
    }
}
