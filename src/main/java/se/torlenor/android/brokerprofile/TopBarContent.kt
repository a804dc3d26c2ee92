/*
 * Draws the profile's top app bar with an empty title; pressing back runs FinishAction, which
 * closes the activity.
 */
package se.torlenor.android.brokerprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import se.torlenor.android.common_compose.components.topbar.TorlenorTopAppBar

class TopBarContent(
    private val activity: BrokerProfileActivity,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        TorlenorTopAppBar(
            title = "",
            onNavigateBack = FinishAction(activity = activity),
        )
    }
}
