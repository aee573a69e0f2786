/*
 * Card-editing fragment for the offer flow: the base gets OfferEditCardViewModel as its view model
 * class, and loadArguments reads OfferEditCardArgs from navigation and passes their params to
 * setArguments.
 */
package com.belronex.passengerapp.presentation.screens.booking.editcreditcard

import androidx.navigation.fragment.navArgs
import editcard.BaseEditCardFragment
import editcard.OfferEditCardArgs
import editcard.OfferEditCardViewModel

class OfferEditCardFragment :
    BaseEditCardFragment<OfferEditCardViewModel>(
        OfferEditCardViewModel::class.java,
    ) {

    override fun getTheme(): Int = themeResId()

    override fun loadArguments() {
        val args: OfferEditCardArgs by navArgs()
        viewModel.setArguments(args.params)
    }
}
