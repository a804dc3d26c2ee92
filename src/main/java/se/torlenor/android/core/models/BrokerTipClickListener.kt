/*
 * Reports a clicked broker tip by its adapter position, not by the tip itself.
 */
package se.torlenor.android.core.models

interface BrokerTipClickListener {
    fun onBrokerTipClick(brokerTipAdapterPosition: Int)
}
