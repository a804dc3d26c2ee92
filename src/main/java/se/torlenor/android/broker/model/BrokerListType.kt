/*
 * Names the three kinds of broker listings a list can show.
 */
package se.torlenor.android.broker.model

enum class BrokerListType {
    FOR_SALE,
    UPCOMING,
    SOLD
}
