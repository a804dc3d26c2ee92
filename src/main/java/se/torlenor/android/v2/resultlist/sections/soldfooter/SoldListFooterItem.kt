/*
 * Singleton list entry marking where the sold-list footer row goes.
 */
package se.torlenor.android.v2.resultlist.sections.soldfooter

import se.torlenor.android.domain.models.ListItem

object SoldListFooterItem: ListItem
