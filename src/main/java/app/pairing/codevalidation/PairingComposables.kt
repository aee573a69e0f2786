/*
 * Shared composable lambdas for the pairing code screen: a field label from string resources and a
 * pairing icon.
 */
package app.pairing.codevalidation

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R

object PairingComposables {
    val codeFieldLabelContent: @Composable () -> Unit = {
        Text(stringResource(R.string.pair_pay_code_field_input))
    }
    /**
     * With a null content description, accessibility services treat the icon as decorative.
     */
    val pairingIconContent: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_pairing),
            contentDescription = null
        )
    }
}
