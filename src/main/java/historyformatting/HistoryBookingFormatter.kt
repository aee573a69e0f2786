package historyformatting

/**
 * Formats the bookings of one ride-history page; each page has its own. No caller uses a member of
 * it yet.
 */
interface HistoryBookingFormatter

class BookingFormatter : HistoryBookingFormatter

class UpcomingBookingFormatter : HistoryBookingFormatter

class ActiveBookingFormatter : HistoryBookingFormatter
