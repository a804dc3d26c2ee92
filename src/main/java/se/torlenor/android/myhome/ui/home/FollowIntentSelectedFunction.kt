/*
 * Adapts the view model's follow-intent selection handler into a one-argument callback, passing
 * the chosen intent straight through.
 */
package se.torlenor.android.myhome.ui.home

import se.torlenor.android.domain.models.myhome.FollowIntent
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

private class FollowIntentSelectedFunction(private val receiver: MyHomeViewModel) : Function1<FollowIntent, Unit> {
    override fun invoke(p1: FollowIntent) {
        receiver.onFollowHomeIntentSelected(p1)
    }
}
