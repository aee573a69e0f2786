package fareformatting

import android.content.Context
import com.zoomtaxis.passengerapp.R
import em.FormattedFare
import fe.Fare
import fe.FareType
import formatting.AmountFormatter

/**
 * A fixed fare is its amount; an estimated or ranged one is "about" it.
 */
class FareFormatterImpl(private val context: Context, private val amountFormatter: AmountFormatter) : FareFormatter {

    override fun format(fare: Fare, currencyCode: String): FormattedFare {
        val amount = amountFormatter.format(fare.amount, currencyCode)
        return FormattedFare(if (fare.type == FareType.FIXED) amount else context.getString(R.string.ride_fare_estimated, amount))
    }
}
