package gj

/**
 * Passed on by the providers of app/di.
 */
interface VehicleTypeRepository
