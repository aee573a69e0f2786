/*
 * Makes historyui.HistoryViewModel reachable from the history package under the same name.
 */
package history

typealias HistoryViewModel = historyui.HistoryViewModel
