/*
 * Lays out a negative notification as a column of title, description and optional full-width
 * button, 16dp apart, with the highlighted part of the description in bold.
 */
package app.elnovia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ui.cta.CtaState
import ui.text.NotificationDescription

/**
 * A notification of something that went wrong: its title, its description with the highlighted
 * part in bold, and, when given, a button.
 */
@Composable
fun InformationalNegativeNotification(
    title: String,
    description: NotificationDescription,
    cta: CtaState?,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(
            buildAnnotatedString {
                append(description.text)
                // Only the first occurrence is bolded, e.g. text "Card declined, try again" with
                // highlight "declined" bolds characters 5 to 13; an empty or absent highlight
                // leaves the text plain.
                val start = description.text.indexOf(description.highlightedText)
                if (description.highlightedText.isNotEmpty() && start >= 0) {
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + description.highlightedText.length)
                }
            }
        )
        // A null cta drops the button entirely rather than showing it disabled.
        if (cta != null) {
            Button(onClick = cta.onClick, enabled = cta.isEnabled, modifier = Modifier.fillMaxWidth()) {
                Text(cta.text)
            }
        }
    }
}
