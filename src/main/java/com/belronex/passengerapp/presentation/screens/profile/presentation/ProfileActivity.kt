/*
 * Inflates the profile flow's layout through data binding when it is created; the view model class
 * and injection come from BaseProfileActivity.
 */
package com.belronex.passengerapp.presentation.screens.profile.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ProfileNavBinding
import com.zoomtaxis.passengerapp.R
import profileui.ProfileViewModel

/**
 * Hosts the profile flow (name, e-mail, language) in its nav host.
 */
class ProfileActivity : BaseProfileActivity<ProfileViewModel>() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
    }
}
