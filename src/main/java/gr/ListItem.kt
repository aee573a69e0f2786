package gr

/** A row of a list screen. */
interface ListItem
