/*
 * Draws a composable section title for a list item that must be a SectionTitleListItem.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.models.ListItem
import listlabels.SectionTitleListItem
import se.torlenor.android.resultlist.ui.recommendations.ResultListSectionTitle

internal class SectionTitleContent(private val listItem: ListItem) {

    /**
     * The cast runs on each read, so a wrong item type throws only when the title is composed, not
     * at construction.
     */
    private val recommendationLabelListItem: SectionTitleListItem
        get() = listItem as SectionTitleListItem

    @Composable
    fun showSectionTitle() {
        ResultListSectionTitle(label = recommendationLabelListItem.showTitle())
    }
}
