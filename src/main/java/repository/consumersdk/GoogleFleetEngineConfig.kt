/*
 * Holds an optional project id for configuring the fleet engine.
 */
package repository.consumersdk

data class DomainGoogleFleetEngineConfig(
    val projectId: String? = null,
)
