package messages

import com.google.gson.JsonObject
import retrofit2.http.GET

/** The backend's messages API: the signed-in passenger's messages not read yet. */
interface MessagesApi {

    @GET("messages/unread")
    suspend fun getUnreadMessages(): List<JsonObject>
}
