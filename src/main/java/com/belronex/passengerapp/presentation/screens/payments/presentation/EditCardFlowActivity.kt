/*
 * Inflates the edit-card flow's layout through data binding when it is created; the view model
 * class and injection come from BaseEditCardFlowActivity.
 */
package com.belronex.passengerapp.presentation.screens.payments.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ActivityEditCardFlowBinding
import com.zoomtaxis.passengerapp.R
import paymentsui.EditCardViewModel

/**
 * Hosts the edit-card flow in its nav host.
 */
class EditCardFlowActivity : BaseEditCardFlowActivity<EditCardViewModel>() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEditCardFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_card_flow)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
    }
}
