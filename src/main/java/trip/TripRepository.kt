/*
 * An empty interface for trip data that declares no members.
 */
package trip

interface TripRepository
