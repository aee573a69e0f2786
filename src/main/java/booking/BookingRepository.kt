package booking

interface BookingRepository
