/*
 * Singleton contact kinds whose mutable isFromStickyBar flag persists between uses.
 */
package se.torlenor.android.brokercontact

sealed class BrokerContactEvent(var isFromStickyBar: Boolean = false) {
    object SMS : BrokerContactEvent()
    object Call : BrokerContactEvent()
    object Email : BrokerContactEvent()
}
