/*
 * Builds the settings screen from a data-binding layout, attaches the base class's view model with
 * this activity as lifecycle owner, shows it, and then calls onScreenCreated.
 */
package com.belronex.passengerapp.presentation.screens.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zoomtaxis.passengerapp.R
import databinding.ActivitySettingsBinding
import settings.BaseSettingsActivity
import settings.SettingsViewModel

class SettingsActivity : BaseSettingsActivity<SettingsViewModel>() {

    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate<ActivitySettingsBinding>(
                layoutInflater,
                R.layout.activity_settings,
                null,
                false
            )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        // This call comes last, so any state the view model publishes here reaches a layout that
        // is already bound.
        viewModel.onScreenCreated()
    }
}
