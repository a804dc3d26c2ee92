package se.torlenor.android.myhome.viewmodel

import unnamed.MyHome
import unnamed.PairFactory
import unnamed.ValuePair

class EmailSettingFallbackResolver {
    suspend operator fun invoke(emailValue: Boolean?, home: MyHome?): ValuePair<Boolean?, String?> {
        // Given emailValue wins; otherwise the home's email setting is used, null if unset.
        val enabled = emailValue ?: home?.notificationSettings?.email
        return PairFactory.create(enabled, home?.id)
    }
}
