package tipsheet

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * View model of the in-ride tip sheet.
 */
class TipBottomSheetViewModel(application: Application) : BaseViewModel(application) {

    fun onViewCreated(): Unit =
        TODO("the in-ride tip sheet's view model: no code of it in this commit yet")

    fun onResumed(): Unit =
        TODO("the in-ride tip sheet's view model: no code of it in this commit yet")

    fun onCancelled(): Unit =
        TODO("the in-ride tip sheet's dismissal: no screen of this code says what follows it yet")
}
