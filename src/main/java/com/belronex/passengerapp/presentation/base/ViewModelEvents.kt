package com.belronex.passengerapp.presentation.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Connects a screen to its view model's one-shot events for as long as owner lives.
 */
fun bindEvents(viewModel: BaseViewModel, context: Context?, owner: LifecycleOwner) {
    viewModel.observeDialogEvents(context, owner)
    viewModel.observeNavigationEvents(context, owner)
}

/**
 * Dialogs, toasts and feedback are shown through the screen's context; with no context they are
 * consumed without being shown.
 */
fun BaseViewModel.observeDialogEvents(context: Context?, owner: LifecycleOwner) {
    val showDialog = ShowDialogHandler(context)
    val showMessage = ShowMessageHandler(context)
    val showNotification = ShowNotificationHandler(context)
    dialogEvent.observe(owner, Observer { showDialog(it) })
    toastEvent.observe(owner, Observer { showMessage(it) })
    iconLoaderEvent.observe(owner, Observer { showNotification(it) })
}

fun BaseViewModel.observeNavigationEvents(context: Context?, owner: LifecycleOwner) {
    navigationEvent.observe(owner, Observer { event ->
        val command = event.getContentIfNotHandled() ?: return@Observer
        context?.let { command.navigate(it) }
    })
}
