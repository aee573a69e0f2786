/*
 * A loader message object that shows the promo_codes_loader_input string resource.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object PromoCodesLoader : LoaderInputMessage(R.string.promo_codes_loader_input)
