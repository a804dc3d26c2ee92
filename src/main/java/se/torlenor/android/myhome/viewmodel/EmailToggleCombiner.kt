/*
 * True only when push is enabled and the email value isn't explicitly false.
 */
package se.torlenor.android.myhome.viewmodel

import unnamed.ValuePair

class EmailToggleCombiner {
    suspend fun combineEnabled(pushEnabled: Boolean, emailSetting: ValuePair<Boolean?, String?>?): Boolean =
        (emailSetting?.first != false) && pushEnabled
}
