package event

/**
 * Wraps one piece of content delivered through LiveData so that an observer acts on it once:
 * getContentIfNotHandled hands the content out the first time and null afterwards.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
