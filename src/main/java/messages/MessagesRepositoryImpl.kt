package messages

import network.ApiResult
import network.NetworkClient

/** The unread messages, from the backend's messages API; null when it couldn't give them. */
class MessagesRepositoryImpl(private val networkClient: NetworkClient<MessagesApi>) : MessagesRepository {

    override suspend fun getUnreadMessages(): List<*>? =
        (networkClient.execute { networkClient.api.getUnreadMessages() } as? ApiResult.Success)?.value
}
