package yn

import hs.ProgressController
import navigation.DismissCallback

/**
 * The e-mail view model's dismiss callback over the progress controller.
 */
class EmailProgressListener(private val progressController: ProgressController) : DismissCallback {

    override fun invoke() = TODO("needs the route of the progress controller that closes the e-mail screen")
}
