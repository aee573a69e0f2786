/*
 * Supplies the cancellation loader-input string resource as one shared LoaderInputMessage object.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object CancellationLoaderInputMessage : LoaderInputMessage(R.string.cancellation_loader_input)
