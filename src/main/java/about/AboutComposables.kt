/*
 * Three composable lambdas for the about screen, each rendering one list item: privacy policy,
 * terms and conditions, and app feedback. The first two titles go through formatTitle. The
 * feedback item uses its strings as they are and adds a subtitle.
 */
package about

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.passenger.components.PassengerComponents
import app.passenger.components.model.ListItemConfig
import com.zoomtaxis.passengerapp.R
import resources.formatTitle
import resources.stringResource

object AboutComposables {

    val PrivacyPolicyButtonContent: @Composable (Modifier) -> Unit = {
        PassengerComponents.ListItem(
            config = ListItemConfig(
                title = formatTitle(stringResource(R.string.about_screen_button_privacyPolicy)),
            ),
        )
    }

    val TermsAndConditionsContent: @Composable (Modifier) -> Unit = {
        PassengerComponents.ListItem(
            config = ListItemConfig(
                title = formatTitle(stringResource(R.string.terms_and_conditions)),
            ),
        )
    }

    /**
     * This is the only item here with a subtitle, built from a second string resource.
     */
    val GiveFeedbackContent: @Composable (Modifier) -> Unit = {
        PassengerComponents.ListItem(
            config = ListItemConfig(
                title = stringResource(R.string.give_app_feedback_text),
                subtitle = stringResource(R.string.give_app_feedback_subtitle),
            ),
        )
    }
}
