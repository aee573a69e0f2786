/*
 * Builds the onboarding terms screen in Compose: a scaffold with a header, a paragraph in which
 * the terms and privacy link texts are underlined and tappable, and a continue button. TermsScreen
 * binds this content to the view model. Link taps fetch a link from the matching provider and hand
 * it to onLinkClick, and the button calls onSubmit. Underline ranges in TermsTextBody and hit
 * ranges in LinkClickListener are both found with indexOf on the same formatted string, so the two
 * must keep using that one string.
 */
package onboarding.terms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.components.PrimaryButton
import com.zoomtaxis.passengerapp.R
import header.AppHeader
import links.link
import screen.ScreenScaffold
import state.ActionButtonState
import state.SearchHeaderState
import theme.Dimensions
import theme.LocalAppColors
import theme.appTypography

@Composable
fun TermsScreenContent(
    openTermsLink: () -> Unit,
    openPrivacyLink: () -> Unit,
    submitClick: () -> Unit
) {
    ScreenScaffold(
        SearchHeaderState(),
        { AppHeader() },
        {
            Column(modifier = Modifier.padding(Dimensions.screenPadding)) {
                TermsTextBody(
                    openTermsLink = openTermsLink,
                    openPrivacyLink = openPrivacyLink
                )
                // Switched on once the user submits, so the button shows its loading state.
                val isLoading = remember { mutableStateOf(false) }
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.screenPadding)
                val text = stringResource(R.string.continue_button_input)
                // Reading value here subscribes this composition to isLoading, so when the action
                // flips it the button is recomposed with isLoading true.
                val loading = isLoading.value
                // Keyed on submitClick and isLoading, so a new callback from the caller builds a
                // new action. AcceptTermsAction calls submitClick first and only then sets the
                // flag, so a submitClick that throws leaves the button out of its loading state.
                val acceptTermsClick = remember(submitClick, isLoading) {
                    AcceptTermsAction(isLoading, submitClick)
                }
                PrimaryButton(
                    modifier,
                    ActionButtonState(
                        text = text,
                        isLoading = loading,
                        onClick = acceptTermsClick
                    )
                )
            }
        },
        true
    )
}

@Composable
fun TermsScreen(viewModel: OnboardingTermsViewModel) {
    // Links are read on each click: terms from termsLinkProvider, privacy from privacyLinkProvider.
    TermsScreenContent(
        openTermsLink = {
            val link = viewModel.termsLinkProvider.link()
            viewModel.onLinkClick(link)
        },
        openPrivacyLink = {
            val link = viewModel.privacyLinkProvider.link()
            viewModel.onLinkClick(link)
        },
        submitClick = { viewModel.onSubmit() }
    )
}

@Composable
fun TermsTextBody(
    openTermsLink: () -> Unit,
    openPrivacyLink: () -> Unit
) {
    val appName = stringResource(R.string.app_name)
    val termsLinkText = stringResource(R.string.onboarding_term_conditions_description_link)
    val privacyLinkText = stringResource(R.string.onboarding_privacy_policy_description_link)
    // The format receives the app name, then the terms link text, then the privacy link text, so
    // both link texts appear inside fullTerms and the indexOf lookups below can find them there.
    val fullTerms = stringResource(
        R.string.onboarding_term_conditions_description,
        appName,
        termsLinkText,
        privacyLinkText
    )
    // Ranges use the first occurrence of each link text. For example, in "Read Terms and Privacy"
    // with termsLinkText "Terms", the underline covers offsets 5 until 10.
    val builder = AnnotatedString.Builder()
    builder.append(fullTerms)
    // Underline both links inside the full text.
    builder.addStyle(
        SpanStyle(textDecoration = TextDecoration.Underline),
        fullTerms.indexOf(termsLinkText),
        termsLinkText.length + fullTerms.indexOf(termsLinkText)
    )
    builder.addStyle(
        SpanStyle(textDecoration = TextDecoration.Underline),
        fullTerms.indexOf(privacyLinkText),
        privacyLinkText.length + fullTerms.indexOf(privacyLinkText)
    )
    val annotatedString = builder.toAnnotatedString()
    val modifier = Modifier.fillMaxWidth()
    val bodyMedium = appTypography.bodyMedium
    val color = LocalAppColors.current.bodyText
    val style = bodyMedium.copy(color = color)
    // Keyed on all five inputs, so a changed string or callback builds a new listener. The
    // listener tests the terms range before the privacy range, so if the two ranges overlapped, a
    // tap in the overlap opens terms.
    val onClick = remember(fullTerms, termsLinkText, openTermsLink, privacyLinkText, openPrivacyLink) {
        LinkClickListener(fullTerms, termsLinkText, openTermsLink, privacyLinkText, openPrivacyLink)
    }
    // ClickableText passes the character offset of the tap in annotatedString, which holds exactly
    // the characters of fullTerms, so the offsets line up with the listener's ranges.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = onClick
    )
}
