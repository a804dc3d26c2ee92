/*
 * Renders BrokerStatisticsContainer with the header title from string resources, a
 * default-constructed BrokerAgencyStatsData, and the no-op OnChangeLambda and OnRangeChangeLambda.
 * Because those callbacks discard their values, change and range events from the container have no
 * effect here.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import brokerstats.BrokerAgencyStatsData

import resources.R.string as ResourceStrings

object StatisticsContainerContent :
    (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        if ((p2 and 11) != 2 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -24869305,
                    p2,
                    -1,
                    "se.torlenor.android.common_compose.components.broker.ComposableSingletons\$BrokerStatisticsKt.lambda-4.<anonymous> (BrokerStatistics.kt:484)"
                )
            }
            // A new BrokerAgencyStatsData is constructed on each run of the body, while both
            // callbacks are shared singletons; 3520 is forwarded unchanged.
            BrokerStatisticsContainer(
                stringResource(
                    ResourceStrings.broker_statistics_header_title,
                    p1,
                    0
                ),
                BrokerAgencyStatsData(), OnChangeLambda, OnRangeChangeLambda, p1, 3520
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
