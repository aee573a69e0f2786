/*
 * Holds the LiveData state for the pairing-code screen. isSending and isValidating are raw flags
 * that OnResendCompleted and OnValidationCompleted clear. buttonState and dismissEnabled are
 * derived from those flags by MediatorLiveData. Resending is locked by a java.util.Timer kept in
 * resendTimer, and ResendLockTimerTask re-enables it. Pairing success and dismissal both cancel
 * that timer first.
 */
package app.pairing.codevalidation

import analytics.EventChannel
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import buttons.ButtonState
import codecheck.LanguageSupportChecker
import com.belronex.core.domain.model.pairing.DomainPairingInfo
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.PairPayCodeValidationLoader
import com.belronex.passengerapp.presentation.base.trackAsync
import errors.ErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionAdapter
import pairing.PairingCodeResender
import tracking.RecoverableError
import util.Event
import validation.PairingValidationService
import java.util.Timer

class PairingCodeValidationViewModel(
    application: Application,
    val codeValidator: LanguageSupportChecker,
    val pairingService: PairingCodeResender,
    val validationService: PairingValidationService,
    val analytics: EventChannel,
    val onPaired: () -> Unit,
    val onRetry: () -> Unit,
    val onDismissRequested: suspend () -> Unit,
) : BaseViewModel(application) {
    /**
     * Starts true. ResendLockTimerTask posts true when the lock timer fires.
     */
    val resendEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val resendState: MutableLiveData<CodeValidationDriverInfoViewModel> = MutableLiveData()
    val isSending: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isValidating: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var pairingInfo: DomainPairingInfo? = null
    var pairingIntentId: String? = null
    val codeInput: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    private val codeInputMaxLength = MutableLiveData<Int>().apply { value = 4 }
    val errorMessage: MutableLiveData<ErrorMessage> = MutableLiveData()

    /**
     * Recomputed whenever isSending, isValidating or codeInput changes. Per LiveData rules, the
     * sources are only observed while buttonState has an active observer. A change in
     * codeValidator's verdict alone does not trigger a recompute.
     */
    val buttonState: MediatorLiveData<ButtonState> =
        MediatorLiveData<ButtonState>().apply {
            this.addSource(isSending, ChangeObserver<Boolean>({ value = getButtonState() }))
            this.addSource(isValidating, ChangeObserver<Boolean>({ value = getButtonState() }))
            this.addSource(codeInput, ChangeObserver<String>({ value = getButtonState() }))
        }

    init {
        // Idle state of sending and validating; built but not kept.
        MediatorLiveData<Boolean>().apply {
            this.addSource(isSending, ChangeObserver<Boolean>({ value = isIdle() }))
            this.addSource(isValidating, ChangeObserver<Boolean>({ value = isIdle() }))
        }
    }

    /**
     * Changes in any of the three sources re-evaluate isReadyToDismiss, so dismissal stays blocked
     * during a send, a validation or the resend lock.
     */
    val dismissEnabled: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            this.addSource(resendEnabled, ChangeObserver<Boolean>({ value = isReadyToDismiss() }))
            this.addSource(isSending, ChangeObserver<Boolean>({ value = isReadyToDismiss() }))
            this.addSource(isValidating, ChangeObserver<Boolean>({ value = isReadyToDismiss() }))
        }
    /**
     * Set by resendPairingCode on NotRequired and read by OnResendCompleted.
     */
    var dismissed = false

    /**
     * Written from both the main thread and the Timer's own thread by ResendLockTimerTask.
     */
    var resendTimer: Timer? = null

    /**
     * For example, with isSending false, isValidating false and a code that codeValidator accepts,
     * the result is ENABLED. If either flag is true, the result is DISABLED whatever the code is.
     */
    internal fun getButtonState(): ButtonState =
        if (isValidating.value == true || isSending.value == true || !codeValidator.isValid(codeInput.value)) ButtonState.DISABLED else ButtonState.ENABLED

    /**
     * Compares with == false, so a null flag counts as busy. Both flags start false.
     */
    internal fun isIdle(): Boolean = isSending.value == false && isValidating.value == false

    internal fun isReadyToDismiss(): Boolean =
        isSending.value == false && isValidating.value == false && resendEnabled.value == true

    /**
     * Adapts a lambda to Observer. Equality and hash follow the wrapped function, so two wrappers
     * around the same lambda instance compare equal.
     */
    private class ChangeObserver<T>(private val onChange: (T) -> Unit) : Observer<T>, FunctionAdapter {

        /**
         * The registered lambdas ignore the value and recompute from every source's current value.
         */
        override fun onChanged(value: T) = onChange(value)

        override fun getFunctionDelegate(): Function<*> = onChange

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && onChange.equals(other.getFunctionDelegate())

        override fun hashCode(): Int = onChange.hashCode()
    }

    /**
     * Cancels the resend timer first so its task cannot change resendEnabled after pairing, then
     * shows the success icon for 1500 ms before onPaired runs.
     */
    suspend fun delayThenNotifyPaired() {
        resendTimer?.cancel()
        resendTimer = null
        // postValue delivers the loader event on the main thread. delay then suspends without
        // blocking a thread.
        iconLoaderEvent.postValue(Event(PairPayCodeValidationLoader))
        delay(1500)
        onPaired.invoke()
    }

    /**
     * Cancelling the timer here keeps ResendLockTimerTask from running after dismissal.
     * onDismissRequested runs on Dispatchers.Default and is cancelled if viewModelScope is
     * cleared.
     */
    override fun requestDismiss() {
        resendTimer?.cancel()
        resendTimer = null
        viewModelScope.launch(Dispatchers.Default) {
            onDismissRequested()
        }
    }

    /**
     * Only records RecoverableError. The onRetry property that is passed to dialogs is a separate
     * member, and this method does not call it.
     */
    override fun onRetry() {
        trackAsync(analytics, RecoverableError)
    }

}
