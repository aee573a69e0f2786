package logtags

/**
 * Passed on to the history pages; tagFor names the log tag of a class's lines.
 */
class LogTags {

    companion object {
        fun tagFor(owner: Any): String = owner.javaClass.simpleName
    }
}
