/*
 * In history, BookingsViewModel names the history list page's HistoryListBookingsViewModel.
 */
package history

typealias BookingsViewModel = com.belronex.passengerapp.presentation.history.presentation.historylist.page.HistoryListBookingsViewModel
