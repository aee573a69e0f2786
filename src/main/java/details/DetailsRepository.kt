package details

/**
 * A source of a prebooking's details that the prebooking screens format (addresses, date); the
 * screens only hand it on to formatting.DateFormatting.
 */
interface DetailsRepository
