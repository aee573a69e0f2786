package app.presentation.tips

import android.app.Application
import androidx.annotation.StringRes
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * Base of the custom tip menu: the chosen tip type, the texts of the screen, its loading state
 * and the hooks that report a save.
 */
abstract class TipMenuViewModel(
    application: Application,
    protected val sessionManager: SessionManager,
    protected val tipRepository: TipRepository,
    protected val localeRepository: LocaleRepository,
    protected val priceFormatter: PriceFormatter,
    protected val tripRepository: TripRepository,
    protected val networkMonitor: NetworkMonitor,
    protected val configurationRepository: PickupLocationRepository,
    protected val tipValueFormatter: TipValueFormatter,
) : BaseViewModel(application) {

    var selectedType: TipType? = null
        private set

    fun getString(@StringRes resId: Int): String = getApplication<Application>().getString(resId)

    /**
     * Called by the screen before its content is first drawn.
     */
    fun setUpScreen() {
        onScreenShown()
    }

    fun selectTipType(type: TipType) {
        selectedType = type
    }

    /**
     * The current setting shown next to a tip type.
     */
    fun getTipTypeName(type: TipType): String =
        TODO("needs the tip settings API of the backend")

    open fun setLoadingState(isLoading: Boolean) {
        getLoadingVisibility().postValue(isLoading)
    }

    abstract fun getSaveButtonText(): String

    abstract fun getPlaceholderText(): String

    abstract fun onScreenShown()

    abstract fun onScreenResumed()

    abstract fun trackTipSavedEvent()

    abstract fun trackTipSavedFailedEvent()

    abstract fun trackTipSavedSuccessEvent()
}
