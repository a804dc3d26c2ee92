/*
 * Enumerates three list categories: for sale, upcoming and sold.
 */
package se.torlenor.android.brokeragency.model

enum class BrokerAgencyListType {
    FOR_SALE,
    UPCOMING,
    SOLD
}
