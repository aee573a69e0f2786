package bookingmodel

typealias BookingState = booking.BookingState
