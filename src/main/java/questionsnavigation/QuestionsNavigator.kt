package questionsnavigation

import android.content.Intent
import android.net.Uri
import com.belronex.passengerapp.presentation.screens.questions.presentation.QuestionsFlowActivity
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the questions flow (QuestionsFlowActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class QuestionsNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(QuestionsFlowActivity::class.java, params)
    }

    /** Opens the FAQ page at [url] in the app that shows web pages, in place of the questions flow. */
    fun openFaq(url: String) {
        contextProvider.context().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        contextProvider.currentActivity()?.finish()
    }
}
