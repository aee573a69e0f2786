package button

typealias ButtonState = state.BookingState
