package eh

/**
 * Opens the web pages the app links to; passed on by the providers of app/di.
 */
interface ApiClient {

    /** Opens [url] in the browser. */
    fun openLink(url: String)
}
