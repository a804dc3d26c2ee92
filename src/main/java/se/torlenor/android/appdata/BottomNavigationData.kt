/*
 * Describes which bottom-navigation tabs exist, which one opens first, and the badge and login
 * flags; create picks one of two fixed tab sets depending on whether the explore layout is on.
 */
package se.torlenor.android.appdata

data class BottomNavigationData(
    val availableTabs: Set<Destination> = defaultTabs,
    val initialTab: Destination = Destination.Search,
    val myHomeHasBadge: Boolean = false,
    val myTorlenorHasBadge: Boolean = false,
    val isLoggedIn: Boolean = false,
) {

    /**
     * Index is a tab position and is not unique: each explore destination reuses the slot of a
     * default one, e.g. Explore and Search are both 0, so only the enum identity tells them apart.
     */
    enum class Destination(val index: Int) {
        Search(0),
        Broker(1),
        MyHome(2),
        MyTorlenor(3),
        Explore(0),
        ExploreSearch(1),
        ExploreMyHome(2),
        ExploreBroker(3),
    }

    companion object {
        val exploreTabs = setOf(
            Destination.Explore,
            Destination.ExploreSearch,
            Destination.ExploreMyHome,
            Destination.ExploreBroker,
        )
        /**
         * Default for availableTabs, matching the default initialTab of Search.
         */
        val defaultTabs = setOf(
            Destination.Search,
            Destination.Broker,
            Destination.MyHome,
            Destination.MyTorlenor,
        )

        fun create(
            exploreTabEnabled: Boolean,
            myHomeHasBadge: Boolean,
            myTorlenorHasBadge: Boolean,
            isLoggedIn: Boolean
        ): BottomNavigationData {
            // Badge and login flags pass through unchanged; only the tab set and initial tab
            // depend on the flag, e.g. true gives exploreTabs opening on Explore.
            return if (exploreTabEnabled) {
                BottomNavigationData(
                    availableTabs = Companion.exploreTabs,
                    initialTab = Destination.Explore,
                    myHomeHasBadge = myHomeHasBadge,
                    myTorlenorHasBadge = myTorlenorHasBadge,
                    isLoggedIn = isLoggedIn
                )
            } else {
                BottomNavigationData(
                    availableTabs = Companion.defaultTabs,
                    initialTab = Destination.Search,
                    myHomeHasBadge = myHomeHasBadge,
                    myTorlenorHasBadge = myTorlenorHasBadge,
                    isLoggedIn = isLoggedIn
                )
            }
        }
    }
}
