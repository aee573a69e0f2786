/*
 * A loader message object that shows the pair_pay_code_loader_input string.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object PairPayCodeLoader : LoaderInputMessage(R.string.pair_pay_code_loader_input)
