/*
 * Forwards the page index chosen on the profile screen, unchanged, to the view model's selectPage.
 */
package se.torlenor.android.brokerprofile

import kotlin.jvm.functions.Function1

class PageSelectedAction(
    private val activity: BrokerProfileActivity,
) : Function1<Int, Unit> {
    override fun invoke(
        p1: Int,
    ) {
        activity.viewModel.selectPage(index = p1)
    }
}
