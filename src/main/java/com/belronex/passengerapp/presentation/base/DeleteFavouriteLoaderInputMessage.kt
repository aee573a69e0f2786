/*
 * Supplies the delete-favourite loader-input string resource as one shared LoaderInputMessage
 * object.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object DeleteFavouriteLoaderInputMessage : LoaderInputMessage(R.string.delete_favourite_loader_input)
