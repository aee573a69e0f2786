package com.belronex.passengerapp.presentation.screens.menu.shareLiveLocation

import androidx.lifecycle.ViewModel
import bookingcache.BookingCacheUseCase
import user.UserRepository

/**
 * The view model of the share-live-location screen of the menu. The view model component builds
 * it; no screen reads it, so it holds only what it is built from.
 */
class ShareLiveLocationScreenViewModel(
    private val userRepository: UserRepository,
    private val bookingCacheUseCase: BookingCacheUseCase,
) : ViewModel()
