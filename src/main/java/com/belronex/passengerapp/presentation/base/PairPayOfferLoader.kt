/*
 * A loader message object that shows the pair_pay_offer_loader_input string.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object PairPayOfferLoader : LoaderInputMessage(R.string.pair_pay_offer_loader_input)
