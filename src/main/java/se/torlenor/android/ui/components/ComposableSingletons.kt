/*
 * Holds reusable composable lambdas: the centered label for a "show all" button and a preview
 * rendering of a section title.
 */
package se.torlenor.android.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import resources.R

/**
 * The RowScope receiver fits the content slot of a Material button, and the label text comes from
 * the shared resources module.
 */
internal val showAllButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_show_all),
        modifier = Modifier.wrapContentSize(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * The title string is hardcoded here rather than read from resources, and the callback does
 * nothing.
 */
internal val upcomingSectionTitlePreview: @Composable () -> Unit = {
    SectionTitle("Kommande objekt", true, {}, false)
}
