/*
 * Tab label content for the broker agencies tab. The class implements a composable function type,
 * so an instance can be passed wherever a composable lambda is expected and draws when invoked.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as ResourceIds
class BrokerAgenciesTabLabel(
    private val tabText: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = spannableStringForTabs(stringResource(ResourceIds.broker_search_tab_broker_agencies), tabText),
            modifier = Modifier.testTag("broker_search_tab_broker${stringResource(ResourceIds.broker_search_tab_broker_agencies)}")
        )
    }
}
