package triprepository

import trip.TripRepository
import tripapi.TripRemoteDataSource

/**
 * The trips kept by the backend, read through the trip API.
 */
class TripRepositoryImpl(
    private val remoteDataSource: TripRemoteDataSource,
) : TripRepository
