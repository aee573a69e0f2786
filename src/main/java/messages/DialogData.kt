package messages

import model.UiMessage

/**
 * A dialog a view model asks its screen to show; ShowDialogHandler picks the holder by subtype.
 */
abstract class DialogData : UiMessage
