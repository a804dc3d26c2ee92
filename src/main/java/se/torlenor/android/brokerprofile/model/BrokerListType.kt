/*
 * Declares three kinds of broker list: for sale, upcoming and sold.
 */
package se.torlenor.android.brokerprofile.model

enum class BrokerListType {
    FOR_SALE,
    UPCOMING,
    SOLD
}
