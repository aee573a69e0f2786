package app.state

typealias ButtonState = state.BookingState
