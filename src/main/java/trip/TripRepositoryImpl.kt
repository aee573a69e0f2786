/*
 * Implements TripRepository with no members and no constructor arguments.
 */
package trip

class TripRepositoryImpl : TripRepository
