/*
 * Implements Analytics, which declares no members, so this class adds none.
 */
package pj

class AnalyticsImpl : Analytics
