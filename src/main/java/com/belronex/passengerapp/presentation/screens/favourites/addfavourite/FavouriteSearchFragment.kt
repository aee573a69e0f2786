package com.belronex.passengerapp.presentation.screens.favourites.addfavourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.addresssearch.SearchFavouriteAddressViewModel
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import com.belronex.passengerapp.presentation.screens.booking.addresssearch.addressSearchView

/**
 * A favourite's address search (the booking's search screen): the start of the add-favourite flow,
 * for the type the flow was opened with; opened with a saved favourite (argument "favourite"), it
 * gives its edit screen a new address.
 */
class FavouriteSearchFragment :
    HiltViewModelFragment<SearchFavouriteAddressViewModel>(SearchFavouriteAddressViewModel::class.java) {

    override fun inject(component: Any) = (component as FavouriteFragmentInjector).injectFavouriteSearch(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return addressSearchView(viewModel)
    }
}

/** The fragment component is cast to this type to inject the add-favourite flow's screens. */
interface FavouriteFragmentInjector {
    fun injectFavouriteSearch(fragment: FavouriteSearchFragment)
    fun injectConfirmFavourite(fragment: ConfirmFavouriteFragment)
}
