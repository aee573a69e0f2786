package historydetailsviewmodel

/** The ride details view model: the receipt of a past ride, as app/di builds it. */
typealias HistoryDetailsViewModel = lo.ReceiptViewModel
