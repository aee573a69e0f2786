/*
 * Sets the manage-favourites flow's data-bound layout as the activity's content and keeps the
 * binding in binding.
 */
package com.belronex.passengerapp.presentation.screens.favourites.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ActivityManageFavouritesFlowBinding
import com.zoomtaxis.passengerapp.R
import favouritesui.ManageFavouritesViewModel

/**
 * Hosts the manage-favourites flow (favourites list, edit, delete) in its nav host.
 */
class ManageFavouritesFlowActivity : BaseManageFavouritesFlowActivity<ManageFavouritesViewModel>() {

    lateinit var binding: ActivityManageFavouritesFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_favourites_flow)
        // Without a lifecycle owner, live data expressions in the layout are not observed, and the
        // views would not update when the data changes.
        binding.lifecycleOwner = this
    }
}
