package presentation

import com.belronex.core.presentation.AddressFieldType

/** The field of one stop (via), by the stop's id. */
data class ViaFieldType(val id: String?) : AddressFieldType
