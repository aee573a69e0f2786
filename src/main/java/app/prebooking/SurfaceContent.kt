package app.prebooking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import theme.Dimens

/**
 * Wraps the status text in a full-width padded Surface.
 */
class SurfaceContent(
    private val uiState: PaymentAuthorizationScreenState
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when no input changed.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Surface(
                Modifier.fillMaxWidth().padding(Dimens.screenPadding),
                null,
                0L,
                0L,
                null,
                0.0f,
                composableLambda(composer, -12115097, true, StatusTextContent(this.uiState)),
                composer,
                1572870,
                62
            )
        }
    }
}
