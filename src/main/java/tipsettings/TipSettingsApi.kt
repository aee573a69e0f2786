package tipsettings

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The backend's tip settings API: the preset values, the passenger's tip and the default one.
 */
interface TipSettingsApi {

    @GET("tips")
    suspend fun getTips(): TipSettings

    /** Saves the passenger's tip; the settings as they now stand. */
    @PUT("tips/selected")
    suspend fun setSelected(@Body tip: TipAmount): TipSettings
}

/** type is PERCENTAGE or CURRENCY. */
data class TipAmount(val type: String = "", val amount: Double = 0.0)

data class TipSettings(
    val values: List<TipAmount> = emptyList(),
    val selected: TipAmount? = null,
    val default: TipAmount? = null,
)
