/*
 * Tab contents plus the index of the tab that is selected at first.
 */
package unnamed

class TabsState(
    val initialTabIndex: Int,
    val tabs: List<SectionContent>
)
