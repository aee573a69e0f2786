package dialog

/** A dialog a view model asks its screen to show. */
typealias DialogContent = messages.DialogData
