package vehicleoptions

/**
 * The vehicle categories the booking module provides.
 */
class VehicleCategories
