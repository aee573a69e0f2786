/*
 * Passes null for all ten base dependencies and, once the base has handled a selected card, calls
 * refresh.
 */
package app.card

import com.belronex.core.domain.model.payment.DomainCard
import gs.BaseCardViewModel

internal class CardPaymentViewModel protected constructor() :
  BaseCardViewModel(null, null, null, null, null, null, null, null, null, null) {
  override fun onCardSelected(card: DomainCard) {
    super.onCardSelected(card)
    refresh()
  }
}
