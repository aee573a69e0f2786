/*
 * Draws a full-width row with a left-arrow back button followed by the current title text.
 */
package app.prebook.datetime

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.LiveData
import com.zoomtaxis.passengerapp.R

/**
 * The date screen's header: a back button and the title.
 */
@Composable
internal fun ScreenContent(
  title: LiveData<String>,
  onBack: () -> Unit
) {
  // The title starts as an empty string until the LiveData has a value, and recomposes whenever
  // the title changes.
  val titleText by title.observeAsState("")
  // Vertical centering keeps the icon and the text aligned.
  Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
    IconButton(onClick = onBack) {
      // A null content description leaves the icon without a spoken label.
      Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null)
    }
    Text(titleText)
  }
}
