/*
 * Shows the empty broker search button label in the Material surface colour; the RowScope receiver
 * means it can only be called inside a row scope, such as a button's content lambda.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R.string as ResourceStrings

@Composable
private fun RowScope.OutlinedButtonTextPreview() = Text(
    text = stringResource(ResourceStrings.broker_search_empty_button),
    color = MaterialTheme.colorScheme.surface
)
