/*
 * Names three result lists, which SelectSearchType maps one-to-one onto SearchType values.
 */
package se.torlenor.android.search.impl

enum class ResultListRoute {
    FOR_SALE,
    UPCOMING,
    SALES
}
