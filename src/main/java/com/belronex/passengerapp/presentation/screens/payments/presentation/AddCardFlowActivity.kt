/*
 * Inflates the add-card flow's layout through data binding when it is created; the view model
 * class and injection come from BaseAddCardFlowActivity.
 */
package com.belronex.passengerapp.presentation.screens.payments.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ActivityAddCardFlowBinding
import com.zoomtaxis.passengerapp.R
import paymentsui.AddCardViewModel

/**
 * Hosts the add-card flow in its nav host.
 */
class AddCardFlowActivity : BaseAddCardFlowActivity<AddCardViewModel>() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddCardFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_card_flow)
        // Without a lifecycle owner, LiveData bound in the layout would not update.
        binding.lifecycleOwner = this
    }
}
