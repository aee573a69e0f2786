/*
 * Adds an empty via address to the view model's booking, stores the new booking on the view model
 * at once, then hands it to addVia on a background coroutine.
 */
package app.prebooking

import androidx.lifecycle.viewModelScope
import com.belronex.core.domain.model.address.DomainAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddViaFunctionRef(private val viewModel: EditPrebookingViewModel) : () -> Unit {
    override fun invoke() {
        // A booking holds at most three vias
        if ((viewModel.booking?.stops?.size ?: 0) < 3) {
            val vias = mutableListOf<DomainAddress>()
            viewModel.booking?.stops?.forEach { vias.add(it) }
            vias.add(DomainAddress())
            val booking = viewModel.booking?.copy(stops = vias)
            viewModel.booking = booking
            if (booking != null) {
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    viewModel.addVia(booking)
                }
            }
        }
    }
}
