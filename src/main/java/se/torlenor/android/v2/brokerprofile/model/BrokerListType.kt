/*
 * Enumerates three broker listing categories: for sale, upcoming and sold.
 */
package se.torlenor.android.v2.brokerprofile.model

enum class BrokerListType {
    FOR_SALE,
    UPCOMING,
    SOLD
}
