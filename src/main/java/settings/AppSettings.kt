package settings

/**
 * The build's settings the web addresses are made of: the environment ("dev" or another) and the
 * brand's name.
 */
interface AppSettings {

    val environment: String

    val brandName: String
}
