/*
 * Where an AddressMarker's label sits against its marker; the marker's default is BOTTOM.
 */
package mapmodel

enum class LabelPosition {
    TOP,
    BOTTOM,
}
