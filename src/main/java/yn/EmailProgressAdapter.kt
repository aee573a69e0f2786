package yn

import hs.ProgressController
import navigation.EmailSavedCallback

/**
 * The e-mail view model's save callback over the progress controller.
 */
class EmailProgressAdapter(private val progressController: ProgressController) : EmailSavedCallback {

    override fun invoke() = TODO("needs the route of the progress controller that follows a saved e-mail")
}
