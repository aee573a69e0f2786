package mapapi

import app.booking.BookingStop
import com.belronex.core.domain.model.address.DomainAddress
import eta.Eta
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's API behind the booking screen's map: the address at a position, the drivers near
 * it and the ETA of a taxi to it.
 */
interface MapApi {

    @GET("addresses/reverse")
    suspend fun getAddress(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): DomainAddress

    @GET("drivers/nearby")
    suspend fun getNearbyDrivers(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): List<BookingStop>

    @GET("eta")
    suspend fun getEta(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Eta
}
