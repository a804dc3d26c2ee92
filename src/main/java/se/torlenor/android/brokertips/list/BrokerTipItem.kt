/*
 * Wraps one BrokerTip so it can sit in a ListItem list.
 */
package se.torlenor.android.brokertips.list

import se.torlenor.android.core.models.BrokerTip
import se.torlenor.android.domain.models.ListItem

class BrokerTipItem(val brokerTip: BrokerTip) : ListItem
