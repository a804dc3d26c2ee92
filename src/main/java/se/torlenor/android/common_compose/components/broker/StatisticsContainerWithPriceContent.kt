/*
 * Works like StatisticsContainerContent but supplies filled-in stats data: 0, 7, the price text
 * "40 000 kr", an empty list and default labels. The data is wired to the price no-op callbacks,
 * so user changes in the container are dropped.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import brokerstats.BrokerAgencyStatsData
import brokerstats.BrokerStatisticsLabels

import resources.R.string as ResourceStrings

object StatisticsContainerWithPriceContent :
    (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        if ((p2 and 11) != 2 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -963797726,
                    p2,
                    -1,
                    "se.torlenor.android.common_compose.components.broker.ComposableSingletons\$BrokerStatisticsKt.lambda-5.<anonymous> (BrokerStatistics.kt:502)"
                )
            }
            // The header title is resolved from string resources through the composer on each run
            // of the body.
            BrokerStatisticsContainer(
                stringResource(
                    ResourceStrings.broker_statistics_header_title,
                    p1,
                    0
                ),
                BrokerAgencyStatsData(
                    0,
                    7,
                    "40 000 kr",
                    emptyList(),
                    labels = BrokerStatisticsLabels()
                ), PriceOnChangeLambda, PriceOnRangeChangeLambda, p1, 3520
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
