package app.addcard

import android.content.Context
import app.di2.PaymentFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** The add-card screen: the card form, checked by the payment provider and saved on the account. */
class AddCardFragment : AddCardActivityResultHost<AddCardFormViewModel>(AddCardFormViewModel::class.java) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as PaymentFragmentInjector).injectAddCard(this)
    }
}
