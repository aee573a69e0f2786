package offer

import model.UiMessage

/** A dialog about the offered fare. */
interface DialogState : UiMessage
