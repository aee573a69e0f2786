/*
 * Payment-validation step of card editing in the offer flow. The base gets
 * OfferEditCardPaymentValidationViewModel as its view model class and themeResId() as its theme,
 * and loadArguments reads OfferEditCardPaymentValidationArgs from navigation and hands their
 * params to the view model.
 */
package com.belronex.passengerapp.presentation.screens.booking.editcreditcard

import androidx.navigation.fragment.navArgs
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import editcard.BaseEditCardPaymentValidationFragment
import editcard.OfferEditCardPaymentValidationArgs
import editcard.OfferEditCardPaymentValidationViewModel

class OfferEditCardPaymentValidationFragment :
    BaseEditCardPaymentValidationFragment<OfferEditCardPaymentValidationViewModel>(
        OfferEditCardPaymentValidationViewModel::class.java,
    ) {

    override fun getTheme(): Int = themeResId()

    override fun loadArguments() {
        val args: OfferEditCardPaymentValidationArgs by navArgs()
        viewModel.setArguments(args.params)
    }
}
