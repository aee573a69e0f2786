package paymentdialog

import model.UiMessage

/** A dialog of the pairing payment step. */
interface PaymentDialogState : UiMessage
