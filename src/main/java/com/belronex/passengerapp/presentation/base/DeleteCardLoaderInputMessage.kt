/*
 * Supplies the delete-card loader-input string resource as one shared LoaderInputMessage object.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object DeleteCardLoaderInputMessage : LoaderInputMessage(R.string.delete_card_loader_input)
