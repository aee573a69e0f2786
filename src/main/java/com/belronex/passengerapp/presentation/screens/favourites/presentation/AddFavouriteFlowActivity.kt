/*
 * Sets the add-favourite flow's data-bound layout as the activity's content and keeps the binding
 * in binding.
 */
package com.belronex.passengerapp.presentation.screens.favourites.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ActivityAddFavouriteFlowBinding
import com.zoomtaxis.passengerapp.R
import favouritesui.AddFavouriteViewModel

/**
 * Hosts the add-favourite flow in its nav host.
 */
class AddFavouriteFlowActivity : BaseAddFavouriteFlowActivity<AddFavouriteViewModel>() {

    lateinit var binding: ActivityAddFavouriteFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_favourite_flow)
        // Live data bound in the layout then updates its views, following the activity's
        // lifecycle.
        binding.lifecycleOwner = this
    }
}
