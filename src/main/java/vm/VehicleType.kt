package vm

/** A vehicle's kind, where it matters to the passenger. */
enum class VehicleType {
    WHEELCHAIR,
}
