package questionsui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams
import urls.UrlProvider

/**
 * View model of QuestionsFlowActivity, the host of the questions flow: the questions are the FAQ
 * page, which it opens. The activity component builds it.
 */
class QuestionsViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val openQuestions: (NavigationParams?) -> Unit,
    private val faqUrlProvider: UrlProvider,
    private val openFaq: (String) -> Unit,
) : BaseViewModel(application) {

    /** Called once the host view is set: the FAQ page opens in its place. */
    fun onScreenCreated() {
        updateVisibility(0)
        openFaq(faqUrlProvider.url)
    }
}
