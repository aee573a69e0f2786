package com.belronex.passengerapp.presentation.screens.bookingactivity

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import booking.BookingViewModel
import menu.MenuViewModel

/**
 * The booking screen. The activity component injects its view model and the side menu's view
 * model; for now it shows the side menu, whose content reads menuViewModel.
 */
class BookingActivity : BaseBookingActivity<BookingViewModel>() {

    lateinit var menuViewModel: MenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply {
            setContent { BookingActivityMenuContent(this@BookingActivity)() }
        })
    }
}
