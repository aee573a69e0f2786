/*
 * Builds the about screen in Compose inside the activity's layout. It is a column of privacy
 * policy, terms and conditions and, when the view model's state allows, give-feedback entries.
 * Each entry is wrapped in a clickable box that calls the matching view model handler.
 */
package com.belronex.passengerapp.presentation.screens.menu.about.presentation

import about.AboutComposables
import about.AboutViewModel
import about.onGiveFeedbackClicked
import about.onPrivacyPolicyClicked
import about.onTermsAndConditionsClicked
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.zoomtaxis.passengerapp.R
import theme.AppTheme

/**
 * Hosts the about screen: its list of entries, each opening its page, the feedback entry only while
 * the view model shows it.
 */
class AboutActivity : BaseAboutActivity<AboutViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // The compose content goes into the layout's activity_about_content frame, not in place of
        // the activity's whole content view.
        findViewById<FrameLayout>(R.id.activity_about_content).addView(ComposeView(this).apply {
            setContent {
                // Collected as state, so the column is recomposed whenever uiState emits.
                val state by viewModel.uiState.collectAsState()
                AppTheme {
                    Column {
                        Box(Modifier.clickable { viewModel.onPrivacyPolicyClicked() }) {
                            AboutComposables.PrivacyPolicyButtonContent(Modifier)
                        }
                        Box(Modifier.clickable { viewModel.onTermsAndConditionsClicked() }) {
                            AboutComposables.TermsAndConditionsContent(Modifier)
                        }
                        // The feedback entry is composed only while isGiveFeedbackVisible is true,
                        // and it is removed on the next state where it is false.
                        if (state.isGiveFeedbackVisible) Box(Modifier.clickable { viewModel.onGiveFeedbackClicked() }) {
                            AboutComposables.GiveFeedbackContent(Modifier)
                        }
                    }
                }
            }
        })
    }
}
