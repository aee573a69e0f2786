package tipsettings

import monetary.AmountType
import network.NetworkClient
import network.toFetchResult
import result.FetchResult
import tipmodel.TipValue
import tipmodel.TipValueAmount

/** The tip menu's data as the backend keeps it: preset values, the passenger's tip and the default. */
data class TipMenuData(val values: List<TipValue>, val selected: TipValue?, val default: TipValue?)

/**
 * The passenger's tip settings through the backend's tip API.
 */
class TipSettingsRepository(private val networkClient: NetworkClient<TipSettingsApi>) : app.presentation.tips.TipRepository {

    override suspend fun fetch(): FetchResult<TipMenuData> =
        networkClient.execute { networkClient.api.getTips() }.toFetchResult().map()

    /** Saves [value] as the passenger's tip. */
    override suspend fun save(value: TipValue): FetchResult<TipMenuData> {
        val amount = value.amount ?: return FetchResult.Failure()
        return networkClient.execute {
            networkClient.api.setSelected(TipAmount(amount.type.name, amount.amountAsType.toDouble()))
        }.toFetchResult().map()
    }

    private fun FetchResult<TipSettings>.map(): FetchResult<TipMenuData> = when (this) {
        is FetchResult.Success -> FetchResult.Success(TipMenuData(value.values.map { it.toValue() }, value.selected?.toValue(), value.default?.toValue()))
        is FetchResult.Failure -> this
    }

    /** Percentages are whole numbers, so the same preset compares equal to the passenger's tip. */
    private fun TipAmount.toValue(): TipValue {
        val type = AmountType.valueOf(type)
        return TipValue(TipValueAmount(type, if (type == AmountType.PERCENTAGE) amount.toInt() else amount))
    }
}
