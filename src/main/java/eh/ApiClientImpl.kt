package eh

import android.content.Intent
import android.net.Uri
import provider.ContextProvider

/**
 * Opens a web page in the browser from the activity in the foreground (from the application, in a
 * new task, while none is).
 */
class ApiClientImpl(private val contextProvider: ContextProvider) : ApiClient {

    override fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val activity = contextProvider.currentActivity()
        if (activity != null) activity.startActivity(intent)
        else contextProvider.context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
