/*
 * Sends the two my-home list analytics events through Ampli, always tagging them with the MY_HOME
 * content group and MY_HOME_LIST screen and filling the page fields from the one MyHomeListPage
 * given at construction.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeAddHomeButtonClicked
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeListViewed
import se.torlenor.android.common.analytics.ga4.model.MyHomeListPage

internal class AmpliMyHomeListWrapper(
    private val ampli: Ampli,
    private val pageInfo: MyHomeListPage,
) {

    fun trackAddHomeButtonClicked() {
        ampli.myHomeAddHomeButtonClicked(
            MyHomeAddHomeButtonClicked.ContentGroup.MY_HOME,
            pageInfo.numberOfHomes,
            pageInfo.pagePath,
            pageInfo.pageTitle,
            MyHomeAddHomeButtonClicked.ScreenName.MY_HOME_LIST,
        )
    }

    /**
     * Unlike the add-home click, this event also reports whether a sale is ongoing.
     */
    fun trackListViewed() {
        ampli.myHomeListViewed(
            MyHomeListViewed.ContentGroup.MY_HOME,
            pageInfo.hasOngoingSale,
            pageInfo.numberOfHomes,
            pageInfo.pagePath,
            pageInfo.pageTitle,
            MyHomeListViewed.ScreenName.MY_HOME_LIST,
        )
    }

}
