package booking

class BookingRepositoryImpl : BookingRepository
