/*
 * DefaultLiveLocationStore is just another name for the LiveLocationStore interface.
 */
package livelocation

typealias DefaultLiveLocationStore = LiveLocationStore
