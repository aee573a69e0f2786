package summary

/** The payment footer's texts and the action of its button. */
data class PaymentSummaryContent(
    val titleText: String,
    val titleDescriptionText: String?,
    val priceText: String?,
    val infoDescriptionText: String?,
    val paymentSelector: PaymentDetails,
    val buttonAction: () -> Unit,
)
