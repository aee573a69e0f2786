/*
 * Base view model for picking a tip. It loads the tip options and the currently set tip, and
 * applies a chosen tip through the percentage or fixed updater depending on the amount type.
 * onRetry drives loading in this order: currency code, then options, then current tip, then it
 * clears the loading state and calls onTipOptionsLoaded. Options reach the UI through
 * tipValuesLiveData, while selectedTip and currencyCode are plain fields written from IO
 * coroutines.
 */
package tips

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.belronex.passengerapp.presentation.base.BaseViewModel

import configuration.ConfigurationRepository

import formatting.AmountFormatter
import formatting.AmountFormatterImpl
import formatting.PercentFormatter
import formatting.PercentFormatterImpl

import gettip.GetTipUseCase

import gettipvalues.GetTipValuesUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import monetary.AmountType

import result.FetchResult
import result.PaymentResult

import tipitems.TipOptionItem

import tipoption.TipOption

import tipupdate.TipUpdater

import kotlinx.coroutines.Dispatchers

import java.util.ArrayList

import androidx.lifecycle.MutableLiveData

abstract class DefaultTipOptionsViewModel(
    application: Application,
    protected val getTipUseCase: GetTipUseCase,
    private val getTipValuesUseCase: GetTipValuesUseCase,
    amountFormatter: AmountFormatterImpl,
    percentFormatter: PercentFormatterImpl,
    private val percentageTipUpdater: TipUpdater,
    private val fixedTipUpdater: TipUpdater,
    private val configurationRepository: ConfigurationRepository,
) : BaseViewModel(application) {

    private val amountFormatter: AmountFormatter = amountFormatter
    private val percentFormatter: PercentFormatter = percentFormatter

    /********State********/
    var selectedTip: TipOption? = null
    /**
     * The list is replaced wholesale on each successful options fetch, and the LiveData receives a
     * copy of it.
     */
    private val tipValues = ArrayList<TipOptionItem>()
    /********LiveData********/
    val tipValuesLiveData: MutableLiveData<List<TipOptionItem>> = MutableLiveData()
    /********Public********/
    open fun reloadTips() {
        // Only switches the loading state on and fetches nothing itself unless a subclass
        // overrides it.
        setLoading(true)
    }

    open fun updateTip(tip: TipOption?) {
        // A null tip, amount or converted value returns early with no update.
        val amount = tip?.amount?.getAmountAsType()?.toDouble() ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // On success the current tip is refetched before onTipUpdateCompleted runs, and on
            // failure reloadTips is called instead. Both paths run on the IO dispatcher.
            when(tip.amount.type) {
                AmountType.PERCENTAGE -> {
                    when(val result = percentageTipUpdater.update(amount)) {
                        is PaymentResult.Success -> run {
                            fetchSetTipValue()
                            onTipUpdateCompleted()
                        }
                        is PaymentResult.Failure -> reloadTips()
                    }
                }
                AmountType.CURRENCY -> {
                    when(val result = fixedTipUpdater.update(amount)) {
                        is PaymentResult.Success -> run {
                            fetchSetTipValue()
                            onTipUpdateCompleted()
                        }
                        is PaymentResult.Failure -> reloadTips()
                    }
                }
            }
        }
    }

    /**
     * A null tip or an unhandled amount type gives an empty string. Percentage amounts are
     * converted to Int before formatting.
     */
    fun formatTipValue(tip: TipOption?): String = when(tip?.amount?.type){
        AmountType.PERCENTAGE -> {
            percentFormatter.format(tip?.amount?.getAmountAsType()?.toInt())
        }
        AmountType.CURRENCY -> {
            // Uses the currency code that was last loaded by onRetry.
            amountFormatter.format(tip?.amount?.getAmountAsType(), currencyCode)
        }
        else -> ""
    }

    protected open fun onTipOptionsLoaded() {}

    protected open fun onTipUpdateCompleted() {}

    /**
     * Written only by onRetry's currency job, and formatTipValue reads whatever value was last
     * stored.
     */
    private var currencyCode: String = ""

    override fun onRetry() {
        var job : Job?
        val currencyJob = viewModelScope.launch(Dispatchers.IO) {
            // The tip fetches below wait for it, so loaded tips are formatted in this currency.
            currencyCode = configurationRepository.getCurrencyCode()
        }
        // Joining currencyJob makes the fetches wait until the currency code is stored. Options
        // load before the current tip.
        job = viewModelScope.launch(Dispatchers.IO) {
            currencyJob.join()
            fetchTipValues()
            fetchSetTipValue()
        }
        // The handler runs whether the job completes, fails or is cancelled, so the loading state
        // is always cleared.
        job.invokeOnCompletion {
            setLoading(false)
            onTipOptionsLoaded()
        }
    }

    abstract fun setLoading(isLoading: Boolean)

    private suspend fun fetchSetTipValue() {
        // A failed fetch sets selectedTip to null rather than keeping the previous selection.
        selectedTip = when(val result = getTipUseCase.execute(false)) {
            is FetchResult.Success -> result.value
            is FetchResult.Failure -> null
        }
    }

    private suspend fun fetchTipValues() {
        // On failure, the previous options and LiveData value are left as they were.
        when(val result = getTipValuesUseCase.execute()) {
            is FetchResult.Success -> {
                tipValues.clear()
                tipValues.addAll(result.value)
                tipValuesLiveData.postValue(tipValues.toList())
            }
            is FetchResult.Failure -> {
            }
        }
    }
}
