package messages

class MessagesRepositoryImpl : MessagesRepository {

    override suspend fun getUnreadMessages(): List<*>? = TODO("needs the messages API of the backend")
}
