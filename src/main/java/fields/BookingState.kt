package fields

typealias BookingState = state.BookingState
