/*
 * Renders the brokers tab's Text from its string resource and the given label via
 * spannableStringForTabs, with a test tag ending in that resolved string.
 */
package se.torlenor.android.brokersearch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R

@Composable
private fun BrokerTabLabel(label: String) =
    Text(
        spannableStringForTabs(stringResource(R.string.broker_search_tab_brokers), label),
        modifier = Modifier.testTag("broker_search_tab_broker${stringResource(R.string.broker_search_tab_brokers)}")
    )
