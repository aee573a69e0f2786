package vehicle

/** The vehicles the app offers. */
interface VehicleRepository
