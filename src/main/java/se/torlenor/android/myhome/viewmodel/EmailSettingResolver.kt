/*
 * Pairs the pending email choice, or the home's stored email setting when there is none, with the
 * home's id; either part may be null.
 */
package se.torlenor.android.myhome.viewmodel

import unnamed.MyHome
import unnamed.PairFactory
import unnamed.ValuePair

class EmailSettingResolver {
    suspend operator fun invoke(notificationUpdate: Boolean?, home: MyHome?): ValuePair<Boolean?, String?> {
        val enabled = notificationUpdate ?: home?.notificationSettings?.email
        return PairFactory.create(enabled, home?.id)
    }
}
