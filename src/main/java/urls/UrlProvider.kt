package urls

/**
 * Gives the address of one web page the app opens.
 */
interface UrlProvider {

    val url: String
}
