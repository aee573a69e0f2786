package booking

import com.belronex.core.domain.model.address.DomainAddress

/**
 * The job the assigned driver is finishing near the pickup before coming.
 */
data class NearbyJob(val address: DomainAddress?)
