package app.prebook.datetime

import androidx.compose.runtime.Composer
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Lambda
import timeformat.TimeFormatter

/**
 * Runs [ScreenContent] again with the same arguments when its scope is recomposed.
 */
internal class ScreenContentLambda(
  val title: LiveData<String>,
  val onBack: () -> Unit,
  val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, flags: Int) {
    // The lowest bit of the stored changed flags is set before they are passed on; the flags
    // argument is ignored.
    ScreenContent(title, onBack, composer, TimeFormatter.updateChangedFlags(changed or 1))
  }

}
