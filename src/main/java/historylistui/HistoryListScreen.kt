package historylistui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.history.RideHistoryViewModel
import emptystate.EmptyState

/**
 * The ride history: the header, the tabs with their headings, and the selected tab's page. A tap
 * on a tab selects it in the view model; the view model may move the selection itself.
 */
@Composable
fun HistoryListScreen(viewModel: RideHistoryViewModel) {
    val header by viewModel.uiState.observeAsState()
    val tabs by viewModel.tabsLiveData.observeAsState(emptyList())
    val selected by viewModel.tabSelection.observeAsState(0)

    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    header?.trailingAction?.let { action ->
                        Image(
                            painter = painterResource(action.drawable),
                            contentDescription = null,
                            modifier = Modifier.clickable { action.action() }
                        )
                    }
                    Text(text = header?.title ?: "", modifier = Modifier.padding(start = 16.dp))
                }
                if (tabs.isNotEmpty()) {
                    val selectedIndex = selected.coerceIn(0, tabs.size - 1)
                    TabRow(selectedTabIndex = selectedIndex) {
                        tabs.forEachIndexed { index, tab ->
                            Tab(
                                selected = index == selectedIndex,
                                onClick = {
                                    viewModel.tabSelection.value = index
                                    viewModel.selectTab(index)
                                },
                                text = { Text(tab.heading) }
                            )
                        }
                    }
                    val placeholder by tabs[selectedIndex].viewModel.items.observeAsState()
                    (placeholder as? EmptyState)?.let { empty ->
                        Column(modifier = Modifier.padding(16.dp)) {
                            Image(painter = painterResource(empty.iconResId), contentDescription = null)
                            Text(text = empty.text)
                        }
                    }
                }
            }
        }
    }
}
