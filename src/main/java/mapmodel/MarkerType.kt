/*
 * The three kinds of address marker the map can place.
 */
package mapmodel

enum class MarkerType {
    PICKUP,
    DESTINATION,
    JOB_NEARBY,
}
