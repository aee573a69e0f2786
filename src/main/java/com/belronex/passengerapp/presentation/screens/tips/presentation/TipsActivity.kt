package com.belronex.passengerapp.presentation.screens.tips.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zoomtaxis.passengerapp.R
import databinding.ActivityTipsBinding
import tips.BaseTipsActivity
import tipsui.TipsViewModel

/**
 * Activity responsible for displaying the tips screen.
 *
 * This activity sets up the UI components necessary to display tips and associated information
 * to the user. It leverages data binding to manage the interaction between the UI and the
 * underlying [ViewModel].
 */
class TipsActivity : BaseTipsActivity<TipsViewModel>() {

    lateinit var binding: ActivityTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<ActivityTipsBinding>(
            layoutInflater,
            R.layout.activity_tips,
            null,
            false,
        )
        // Without a lifecycle owner, LiveData bound in activity_tips would not update the views.
        binding.lifecycleOwner = this@TipsActivity
        binding.viewModel = viewModel
        setContentView(binding.root)
        // Runs after setContentView on every onCreate, including recreation after a configuration
        // change.
        viewModel.onScreenCreated()
    }
}
