package app.di

import android.content.Context
import com.belronex.core.domain.model.pairing.DomainPairingVehicle

/** The title of a pairing suggestion's vehicle. */
fun DomainPairingVehicle.formatTitle(context: Context): CharSequence? =
    listOfNotNull(colorType, vehicleClass).joinToString(" ").ifEmpty { null }
