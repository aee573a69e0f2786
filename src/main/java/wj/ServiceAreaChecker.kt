package wj

import com.belronex.core.domain.model.address.DomainAddress
import result.FetchResult

/** Whether an address lies where flight info can be given (an airport served by the app). */
interface ServiceAreaChecker {

    suspend fun isInServiceArea(address: DomainAddress?): FetchResult<Boolean>
}
