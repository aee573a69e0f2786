package questionsui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of QuestionsFlowActivity, the host of the questions flow. The activity component builds it.
 */
class QuestionsViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val openQuestions: (NavigationParams?) -> Unit,
) : BaseViewModel(application) {

    /**
     * Called once the host view is set. The questions flow's own screens aren't built yet, so the
     * host view is what shows as the content (0, as BaseViewModel counts).
     */
    fun onScreenCreated() {
        updateVisibility(0)
    }
}
