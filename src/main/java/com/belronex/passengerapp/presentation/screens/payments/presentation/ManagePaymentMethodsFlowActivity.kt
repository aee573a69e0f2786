/*
 * Inflates the payment-methods flow's layout through data binding when it is created; the view
 * model class and injection come from BaseManagePaymentMethodsFlowActivity.
 */
package com.belronex.passengerapp.presentation.screens.payments.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ActivityManagePaymentMethodsFlowBinding
import com.zoomtaxis.passengerapp.R
import paymentsui.ManagePaymentMethodsViewModel

/**
 * Hosts the payment-methods flow in its nav host.
 */
class ManagePaymentMethodsFlowActivity : BaseManagePaymentMethodsFlowActivity<ManagePaymentMethodsViewModel>() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityManagePaymentMethodsFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated after super.onCreate, and the binding is kept for later use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_payment_methods_flow)
        // Without a lifecycle owner, LiveData bound in the layout would not update.
        binding.lifecycleOwner = this
    }
}
