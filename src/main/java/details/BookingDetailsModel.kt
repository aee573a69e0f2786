package details

/** The booking details shown above the payment authorization sheet. */
data class BookingDetailsModel(
    val description: String = "",
)

fun toDisplayText(model: BookingDetailsModel): String = model.description
