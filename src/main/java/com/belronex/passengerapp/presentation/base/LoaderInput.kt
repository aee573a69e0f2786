package com.belronex.passengerapp.presentation.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Shows the view model's feedback (icon loader) events for as long as owner lives. An event is
 * shown once, whichever observer reads it first.
 */
fun bindLoaderEvents(viewModel: BaseViewModel, context: Context?, owner: LifecycleOwner) {
    val showNotification = ShowNotificationHandler(context)
    viewModel.iconLoaderEvent.observe(owner, Observer { showNotification(it) })
}
