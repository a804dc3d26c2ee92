/*
 * Defines the metadata key, matching the string the pagination classes use.
 */
package se.torlenor.android.core.network.apollo

private const val OFFSET_KEY = "paginationOffset"
