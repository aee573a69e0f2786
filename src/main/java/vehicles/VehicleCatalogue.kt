package vehicles

/** The vehicle types the app knows. */
interface VehicleCatalogue
