package com.belronex.passengerapp.presentation.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

// The bottom-sheet base's names for the loader message and its parts.
typealias LoaderDismissInput = LoaderDismissMessage

val LoaderInputMessage.type: Boolean
    get() = isCancelable

val LoaderInputMessage.messageResId: Int?
    get() = message

/**
 * Shows the view model's feedback (icon loader) events for as long as owner lives. An event is
 * shown once, whichever observer reads it first.
 */
fun bindLoaderEvents(viewModel: BaseViewModel, context: Context?, owner: LifecycleOwner) {
    val showNotification = ShowNotificationHandler(context)
    viewModel.iconLoaderEvent.observe(owner, Observer { showNotification(it) })
}
