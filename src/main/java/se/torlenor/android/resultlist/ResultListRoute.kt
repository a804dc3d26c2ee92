/*
 * Enumerates three result-list routes: FOR_SALE, UPCOMING and SALES.
 */
package se.torlenor.android.resultlist

enum class ResultListRoute {
    FOR_SALE,
    UPCOMING,
    SALES
}
