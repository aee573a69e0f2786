package logtags

/**
 * Passed on to the history pages; no caller uses a member of it yet.
 */
class LogTags
