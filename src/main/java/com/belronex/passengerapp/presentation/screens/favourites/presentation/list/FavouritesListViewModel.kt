/*
 * Loads the user's saved places, sorts them into a home slot, a work slot and a custom list, and
 * turns them into rows for the list screen. refresh starts a load on a dispatcher that runs one
 * load at a time and fills the three fields, then buildItems posts the rows. Each row's listener
 * reports taps through the constructor callbacks and sends tracking events. requestDelete uses the
 * same fields to map a row back to a favourite. The fields are shared between the load coroutine
 * and main-thread taps, so taps see the last completed load.
 */
package com.belronex.passengerapp.presentation.screens.favourites.presentation.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bc.FavouritesRefreshEvent
import bc.TrackCustomSelectedEvent
import bc.TrackHomeSelectedEvent
import bc.TrackWorkSelectedEvent
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import di.FavouritesRepository
import app.di.wrapLabel
import gt.StringResources
import ih.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oq.AddCustomItem
import oq.FavouriteItem
import oq.FavouriteListItem
import qg.EventChannel
import rd.NavigationParams
import rd.NavigationParams.FavouriteTypeSelection
import rd.NavigationParams.FavouriteTypeSelection.AddFavouriteType
import rd.NavigationParams.FavouriteTypeSelection.FavouriteSelection
import java.util.UUID
import zb.Event

class FavouritesListViewModel(
    application: Application,
    private val favouritesRepository: FavouritesRepository,
    private val onItemSelected: (NavigationParams.FavouriteTypeSelection) -> Unit,
    private val onDeleteRequested: (NavigationParams.EditFavouriteParams) -> Unit,
    private val onAddCustomRequested: () -> Unit,
    private val eventChannel: EventChannel,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel(application) {

    /**
     * Set only by refresh. If a load returns two favourites of the same type, the loop's later
     * assignment wins, so at most one home and one work favourite are kept.
     */
    private var homeFavourite: DomainFavourite? = null
    private var workFavourite: DomainFavourite? = null
    /**
     * Every loaded favourite whose type is neither HOME nor WORK, kept in repository order. Their
     * rows follow the two fixed rows.
     */
    private val favourites = ArrayList<DomainFavourite>()
    private val itemsLiveData = MutableLiveData<List<FavouriteListItem>>()
    /** The rows the list screen draws. */
    val items: LiveData<List<FavouriteListItem>> get() = itemsLiveData
    val eventLiveData = MutableLiveData<Event<FavouriteDeleteRequestedEvent>>()

    /**
     * Non-null while a load started by refresh is running. refresh starts a new load only when
     * this is null.
     */
    private var refreshJob: Job? = null
    // Loads run one at a time, so a load started after requestDelete never fills the lists beside
    // one still running.
    private val loadDispatcher = Dispatchers.IO.limitedParallelism(1)

    override fun onActionClick() {
        onAddCustomRequested.invoke()
    }

    /**
     * Returns home, work, then the custom favourites, matching the row order. The first two
     * entries are null when that slot is empty, so callers compare with null-safe access.
     */
    fun getFavourites(): List<DomainFavourite?> {
        return listOf(homeFavourite, workFavourite, *favourites.toTypedArray())
    }

    /**
     * hideArrow is true for rows backed by a saved favourite and false for the add-home and
     * add-work placeholder rows.
     */
    fun createFavouriteItem(
        id: String,
        name: String,
        address: String,
        listener: (FavouriteTypeSelection) -> Unit,
        hideArrow: Boolean
    ): FavouriteItem {
        return FavouriteItem(
            id = id,
            name = name,
            address = address,
            icon = StringResources.getDrawable(
                this,
                R.drawable.ic_bookmark
            ),
            hideArrow = hideArrow,
            listener = listener
        )
    }

    /**
     * Clearing refreshJob lets the next refresh start a load even while one is still running.
     * position must lie within the posted list. The row's id is matched against getFavourites:
     * with a saved home, position 0 asks to delete home; with no home, row 0 has a random id,
     * nothing matches, and no callback runs.
     */
    fun requestDelete(position: Int) {
        refreshJob = null
        itemsLiveData.value?.get(position)?.id?.let { id ->
            getFavourites().firstOrNull { favourite -> favourite?.id == id }?.let { favourite ->
                onDeleteRequested.invoke(NavigationParams.EditFavouriteParams(favourite))
            }
        }
    }

    /**
     * Rows always come out as home, work, one row per custom favourite, then the add-custom row,
     * so an empty repository still gives three rows. postValue is used because refresh calls this
     * from its background coroutine.
     */
    fun buildItems() {
        val items = ArrayList<FavouriteListItem>()
        items.add(
            homeFavourite?.let {
                createFavouriteItem(
                    id = it.id,
                    name = StringResources.getString(
                        this,
                        R.string.settings_display_name_home
                    ),
                    address = it.address.description,
                    listener = { _ ->
                        getFavourites().firstOrNull { it?.type == DomainFavouriteType.HOME }?.let {
                            onItemSelected(FavouriteSelection(it))
                            trackFavouriteSelected(DomainFavouriteType.HOME)
                        }
                        analyticsTracker.track { trackFavouritesListInteraction("home", "open_fav")}
                        Unit
                    },
                    hideArrow = true
                )
            } ?: createFavouriteItem(
                id = UUID.randomUUID().toString(),
                name = StringResources.getString(
                    this,
                    R.string.settings_display_name_home
                ),
                address = StringResources.getString(
                    this,
                    R.string.settings_favourite_add_home
                ),
                listener = { _ ->
                    onItemSelected(AddFavouriteType(DomainFavouriteType.HOME))
                    analyticsTracker.track { trackFavouritesListInteraction("home", "add_fav")}
                    Unit
                },
                hideArrow = false
            )
        )
        items.add(
            workFavourite?.let {
                createFavouriteItem(
                    id = it.id,
                    name = StringResources.getString(
                        this,
                        R.string.settings_display_name_work
                    ),
                    address = it.address.description,
                    listener = { _ ->
                        getFavourites().firstOrNull { it?.type == DomainFavouriteType.WORK }?.let {
                            onItemSelected(FavouriteSelection(it))
                            trackFavouriteSelected(DomainFavouriteType.WORK)
                        }
                        analyticsTracker.track { trackFavouritesListInteraction("work", "open_fav")}
                        Unit
                    },
                    hideArrow = true
                )
            } ?: createFavouriteItem(
                id = UUID.randomUUID().toString(),
                name = StringResources.getString(
                    this,
                    R.string.settings_display_name_work
                ),
                address = StringResources.getString(
                    this,
                    R.string.settings_favourite_add_work
                ),
                listener = { _ ->
                    onItemSelected(AddFavouriteType(DomainFavouriteType.WORK))
                    analyticsTracker.track { trackFavouritesListInteraction("work", "add_fav")}
                    Unit
                },
                hideArrow = false
            )
        )

        items.addAll(favourites.map {
            createFavouriteItem(
                id = it.id,
                name = it.name,
                address = it.address.description,
                listener = { selection ->
                    if (selection is FavouriteSelection) {
                        onItemSelected(FavouriteSelection(selection.favourite))
                        trackFavouriteSelected(DomainFavouriteType.CUSTOM)
                    }

                    analyticsTracker.track { trackFavouritesListInteraction("custom", "open_fav")}

                    Unit
                },
                hideArrow = true
            )
        }.toList())
        // The add-custom row always ends the list and calls the same callback as onActionClick.
        items.add(
            AddCustomItem(
                title = StringResources.getString(
                    this,
                    R.string.settings_favourite_add_custom
                ).wrapLabel(),
                listener = { _ ->
                    onAddCustomRequested.invoke()
                    analyticsTracker.track { trackFavouritesListInteraction("add_fav_from_list", "add_fav")}
                    Unit
                }
            )
        )
        itemsLiveData.postValue(items)
    }

    data class FavouriteDeleteRequestedEvent(val favourite: DomainFavourite)

    /**
     * Sends the event on IO so the caller is not blocked. A null type sends nothing.
     */
    fun trackFavouriteSelected(type: DomainFavouriteType?) {
      viewModelScope.launch(Dispatchers.IO) {
        when (type) {
          DomainFavouriteType.HOME -> eventChannel.send(TrackHomeSelectedEvent)
          DomainFavouriteType.WORK -> eventChannel.send(TrackWorkSelectedEvent)
          DomainFavouriteType.CUSTOM -> eventChannel.send(TrackCustomSelectedEvent)
          else -> Unit
        }
      }
    }

    override fun refresh() {
        // The refresh event is sent on every call, even when a load is already running and no new
        // load starts.
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(FavouritesRefreshEvent)
        }

      if (refreshJob == null) {
        updateVisibility(2)
        // The three fields are filled and the rows built inside this one coroutine, so buildItems
        // never sees a half-filled state from this load.
        val job = viewModelScope.launch(loadDispatcher) {
          val loaded = favouritesRepository.getFavourites()
          // Each load replaces home, work and the custom list, so a deleted place goes from the list.
          homeFavourite = null
          workFavourite = null
          favourites.clear()
          for (favourite in loaded) {
            when (favourite.type) {
              DomainFavouriteType.HOME -> homeFavourite = favourite
              DomainFavouriteType.WORK -> workFavourite = favourite
              else -> favourites.add(favourite)
            }
          }
          buildItems()
        }
        refreshJob = job
        // Runs whether the load finishes, fails or is cancelled, so any outcome lets the next
        // refresh load again.
        job.invokeOnCompletion { refreshJob = null }
      }
    }
}
