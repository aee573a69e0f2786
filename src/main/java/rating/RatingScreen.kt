/*
 * Renders a BaseRatingViewModel as Compose UI inside a ComposeView, so the Java fragments can
 * return it from onCreateView. The screen only reads the view model's LiveData and forwards taps
 * to rate, toggle and submit. All state lives in the view model, which keeps it across
 * recompositions.
 */
package rating

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zoomtaxis.passengerapp.R

/** The rating screens' view: [RatingScreen] over [viewModel]. */
fun ratingView(context: Context, viewModel: BaseRatingViewModel): View =
    ComposeView(context).apply { setContent { RatingScreen(viewModel) } }

/**
 * A rating screen's content: five stars, the fleet's feedback options to pick, and the button that
 * sends them.
 */
@Composable
fun RatingScreen(viewModel: BaseRatingViewModel) {
    // observeAsState starts from these defaults until the LiveData emits; they match the view
    // model's initial values.
    val stars by viewModel.stars.observeAsState(0)
    val options by viewModel.options.observeAsState(emptyList())
    val selected by viewModel.selected.observeAsState(emptySet())
    val failure by viewModel.failure.observeAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.rating_title), style = MaterialTheme.typography.titleLarge)
        Row {
            (1..5).forEach { count ->
                val label = pluralStringResource(R.plurals.rating_stars, count, count)
                // Each star button is described by the plural string for its count, because its
                // visible text is only a symbol.
                TextButton(onClick = { viewModel.rate(count) }, modifier = Modifier.semantics { contentDescription = label }) {
                    // Stars up to the chosen count are filled: with 3 chosen, buttons 1 to 3 show
                    // ★ and buttons 4 and 5 show ☆.
                    Text(if (count <= stars) "★" else "☆")
                }
            }
        }
        options.forEach { option ->
            FilterChip(selected = option.id in selected, onClick = { viewModel.toggle(option) }, label = { Text(option.label) })
        }
        // Disabled until a star is chosen, matching submit()'s own zero-star check.
        Button(onClick = viewModel::submit, enabled = stars > 0, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.rating_submit))
        }
        // Shown only once a submission has failed and posted its message.
        failure?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
