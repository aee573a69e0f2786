package hashing

import pickupdata.PickupRepository

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface AnyHashProvider : PickupRepository
