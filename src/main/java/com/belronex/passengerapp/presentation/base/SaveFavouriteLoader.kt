/*
 * A loader message object that shows the save_favourite_loader_input string resource.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object SaveFavouriteLoader : LoaderInputMessage(R.string.save_favourite_loader_input)
