/*
 * Runs an onboarding step in which the passenger picks a payment method.
 * updatePaymentMethodOptions fetches the methods, keeps the selectable ones, turns them into list
 * rows posted to paymentOptionsLiveData, and appends an add-card row unless configuration disables
 * it. Tapping a row saves that method and then completes the step. Skipping, a successful retry
 * check, or a failed fetch also complete the step. Work runs on Dispatchers.Default, so LiveData
 * is written with postValue.
 */
package app.onboarding.paymentmethod

import analytics.EventChannel
import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.core.domain.model.payment.DomainCard
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R
import display.getString
import display.paymentMethodLabel
import events.AddCardTapped
import events.CardTapped
import events.PaymentOptionTapped
import events.RetryTapped
import events.SkipTapped
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listitem.ListItem
import listitem.ListItemIcon
import paymentformat.description
import paymentformat.isSelectable
import paymentformat.subtitle
import paymentformat.title
import paymentmethods.PaymentMethodsUseCase
import paymentmodel.BookingPaymentMethod
import paymentmodel.NewCardPaymentMethod
import paymentmodel.PaymentOptionsResponse
import progress.ProgressTracker
import repository.PickupLocationRepository
import result.FetchResult
import result.PaymentResult
import savepayment.SavePaymentMethodUseCase
import state.ActionButtonState
import state.SearchHeaderState
import stepcompletion.StepCompletionUseCase

/**
 * Navigation and messaging go through the injected callbacks; onComplete is suspend, so
 * completeStep waits for it to return.
 */
class PaymentMethodViewModel(
    application: Application,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val progressTracker: ProgressTracker,
    private val savePaymentMethodUseCase: SavePaymentMethodUseCase,
    private val stepCompletionUseCase: StepCompletionUseCase,
    private val eventTracker: EventChannel,
    private val configurationRepository: PickupLocationRepository,
    private val onMessage: (String) -> Unit,
    private val onAddCardClicked: () -> Unit,
    private val onSkipCallback: () -> Unit,
    private val onComplete: suspend () -> Unit,
) : BaseViewModel(application) {

    val paymentMethodState = MutableLiveData<SearchHeaderState>()
    /**
     * Holds the rows built by getPaymentOptions; it is filled by postValue because the fetch runs
     * on a background dispatcher.
     */
    val paymentOptionsLiveData = MutableLiveData<List<ListItem>>()
    val buttonStateLiveData = MutableLiveData<ActionButtonState>()

    /**
     * Goes straight to the callback, with no tracking and no progress marking, unlike onSkip.
     */
    override fun onSkipRequested() = onSkipCallback.invoke()

    override fun onRetry() {
        trackAsync(eventTracker, RetryTapped)

        viewModelScope.launch(Dispatchers.Default) {
            // Retry re-runs the step-completion check rather than fetching the payment methods
            // again.
            when (stepCompletionUseCase.execute()) {
                is FetchResult.Success -> completeStep()
                // The step stays open when the check fails
                is FetchResult.Failure -> Unit
            }
        }
    }

    private suspend fun getPaymentOptions(options: PaymentOptionsResponse): List<ListItem> {
        // Options that fail isSelectable are dropped here, so they never get a row or a click
        // handler.
        val selectableOptions = options.items.filter(::isSelectable)
        val items = selectableOptions.map { paymentOption ->
            val onClick = {
                when (paymentOption) {
                    is NewCardPaymentMethod -> {
                        trackAsync(eventTracker, PaymentOptionTapped)
                        savePaymentMethodAndContinue(paymentOption)
                    }

                    is DomainCard -> {
                        trackAsync(eventTracker, CardTapped)
                        savePaymentMethodAndContinue(paymentOption)
                    }

                    else -> savePaymentMethodAndContinue(paymentOption)
                }
            }
            ListItem(
                id = paymentOption.id,
                title = title(paymentOption, getApplication<Application>()),
                iconStart = ListItemIcon(paymentMethodLabel(paymentOption)),
                subtitle = subtitle(paymentOption, getApplication<Application>()),
                description = description(paymentOption, getApplication<Application>()),
                iconEnd = ListItemIcon(R.drawable.ic_chevron_right_small),
                onClick = onClick
            )
        }

        val mutableList = items.toMutableList()

        // The add-card row always comes after the option rows; for example, two selectable cards
        // with add-card enabled give three rows, with add-card third.
        getAddCardOptionIfAvailable()?.let { mutableList.add(it) }

        return mutableList
    }

    private suspend fun getAddCardOptionIfAvailable(): ListItem? {
        return if (!configurationRepository.isAddCardDisabled()) ListItem(
            title = getString(com.zoomtaxis.passengerapp.R.string.payment_method_add_card_title),
            iconStart = ListItemIcon(R.drawable.ic_add_card),
            iconEnd = ListItemIcon(R.drawable.ic_chevron_right_small),
            onClick = {
                trackAsync(eventTracker, AddCardTapped)
                onAddCardClicked()
            },
        ) else null
    }

    /**
     * The step completes only after save returns, so the next step starts with the choice already
     * stored.
     */
    private fun savePaymentMethodAndContinue(paymentOption: BookingPaymentMethod) {
        viewModelScope.launch(Dispatchers.Default) {
            savePaymentMethodUseCase.save(paymentOption)

            completeStep()
        }
    }

    /**
     * Progress is marked before onComplete runs.
     */
    private suspend fun completeStep() {
        progressTracker.markStepComplete()
        onComplete()
    }

    /**
     * Unlike onSkipRequested, this records the tap and marks the step complete.
     */
    fun onSkip() {
        trackAsync(eventTracker, SkipTapped)
        viewModelScope.launch(Dispatchers.Default) {
            completeStep()
        }
    }

    fun updatePaymentMethodOptions() {
        viewModelScope.launch(Dispatchers.Default) {
            // Any result other than Success completes the step without showing options, so a
            // failed fetch moves onboarding on rather than blocking it.
            when (val result = paymentMethodsUseCase.fetchPaymentMethods()) {
                is FetchResult.Success -> {
                    paymentOptionsLiveData.postValue(getPaymentOptions(result.value))
                    // The list is made visible only after the rows have been posted.
                    updateVisibility(View.VISIBLE)
                }

                else -> completeStep()
            }
        }
    }
}
