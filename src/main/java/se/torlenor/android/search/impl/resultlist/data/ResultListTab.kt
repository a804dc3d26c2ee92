/*
 * The three tabs a result list can show: for sale, upcoming and sold.
 */
package se.torlenor.android.search.impl.resultlist.data

enum class ResultListTab {
    FOR_SALE,
    UPCOMING,
    SALES;
}
