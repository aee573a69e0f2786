package app.tip

import fn.DomainResult
import ng.TipPaymentRequest
import qe.MonetaryValue

/**
 * Pays a tip for a finished ride; the value is the tip charged, null when none was.
 */
interface PayTipUseCase {
    suspend fun execute(request: TipPaymentRequest): DomainResult<MonetaryValue?>
}
