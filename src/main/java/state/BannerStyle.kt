/*
 * Names the two styles a banner can take: Info or Alert.
 */
package state

enum class BannerStyle {
    Info,
    Alert,
}
