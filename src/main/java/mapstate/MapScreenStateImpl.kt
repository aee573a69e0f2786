/*
 * Implements the map screen's state holder, adding no members of its own.
 */
package mapstate

class MapScreenStateImpl : MapScreenState
