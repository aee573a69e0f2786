/*
 * Draws the favourites list from the view model's items and turns a tap on a row into a navigation
 * selection. The fragment sets FavouritesListScreen as its compose content and asks the view model
 * to refresh on each resume. The screen observes items, and each row's click computes its
 * selection from the view model's loaded favourites and passes it to the row's own listener.
 */
package com.belronex.passengerapp.presentation.screens.favourites.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.di2.AccountFragmentInjector
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import oq.AddCustomItem
import oq.FavouriteItem
import oq.FavouriteListItem
import rd.NavigationParams.FavouriteTypeSelection.AddFavouriteType
import rd.NavigationParams.FavouriteTypeSelection.FavouriteSelection
import theme.AppTheme
import theme.Dimens

/** The favourites list, the start of the manage-favourites flow; it loads the list on each resume. */
class FavouritesListFragment : HiltViewModelFragment<FavouritesListViewModel>(FavouritesListViewModel::class.java) {

    override fun inject(component: Any) {
        (component as AccountFragmentInjector).injectFavouritesList(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent { AppTheme { FavouritesListScreen(viewModel) } }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs when the fragment is first shown and again each time it is returned to, so the
        // view model reloads the list every time.
        viewModel.refresh()
    }
}

/** The list's rows: home, work, the custom favourites, then the add row. */
@Composable
fun FavouritesListScreen(viewModel: FavouritesListViewModel) {
    val items by viewModel.items.observeAsState(emptyList())
    Column {
        // The selection is computed when the row is tapped, not when it is drawn. A row with id 7
        // over the favourites [null, id 3, id 7] gives FavouriteSelection of the id 7 entry, and a
        // row whose id matches none gives AddFavouriteType(CUSTOM).
        items.forEach { item -> FavouriteRow(item) { selectionFor(viewModel, item) } }
    }
}

@Composable
private fun FavouriteRow(item: FavouriteListItem, selection: () -> rd.NavigationParams.FavouriteTypeSelection) {
    val modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding)
    // This is a statement when, so an item of any other FavouriteListItem type draws nothing.
    when (item) {
        is FavouriteItem -> Column(modifier.clickable { item.listener(selection()) }) {
            Text(item.name)
            Text(item.address)
        }
        is AddCustomItem -> Text(item.title.title, modifier.clickable { item.listener(selection()) })
    }
}

/** A custom row holds only its id: the favourite it stands for is looked up in the loaded list. */
private fun selectionFor(viewModel: FavouritesListViewModel, item: FavouriteListItem) =
    viewModel.getFavourites().firstOrNull { it != null && it.id == item.id }?.let(::FavouriteSelection)
        ?: AddFavouriteType(DomainFavouriteType.CUSTOM)
