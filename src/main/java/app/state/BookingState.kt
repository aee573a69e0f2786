package app.state

typealias BookingState = state.BookingState
