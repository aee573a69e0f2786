package historyhandlers

import wd.BookingState

// What each ride-history page is handed to react to its bookings and to load its rows.

typealias BookingChangedHandler = (BookingState) -> Unit
typealias UpcomingBookingChangedHandler = (BookingState) -> Unit
typealias ActiveBookingChangedHandler = (BookingState) -> Unit

typealias BookingUpdateHandler = (BookingState) -> Unit
typealias UpcomingBookingUpdateHandler = (BookingState) -> Unit
typealias ActiveBookingUpdateHandler = (BookingState) -> Unit

typealias BookingItemsMapper = suspend (BookingState) -> Unit
typealias UpcomingItemsMapper = suspend (BookingState) -> Unit
typealias ActiveItemsMapper = suspend (BookingState) -> Unit

typealias BookingItemsLoader = () -> Unit
typealias UpcomingItemsLoader = () -> Unit
typealias ActiveItemsLoader = () -> Unit
