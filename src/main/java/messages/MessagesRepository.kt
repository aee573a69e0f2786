/*
 * Declares a suspending read of unread messages, whose list may be null.
 */
package messages

interface MessagesRepository {

    suspend fun getUnreadMessages(): List<*>?
}
