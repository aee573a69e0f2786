package pj

/**
 * The analytics service.
 */
interface Analytics
