/*
 * Binds the sold-by-us section of a result-list entry at a given list position. It reports a
 * Snowplow section-shown event when an agency id exists. It then builds one SoldByUsData snapshot
 * and passes it to model.populateSoldByMeSection along with five callbacks, all sharing that
 * snapshot and the entry. The section may be null, in which case every field falls back to null,
 * false or zero.
 */
package se.torlenor.android.resultlist.forsale

import se.torlenor.android.apollo.type.SoldByUsMatchType
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.resultlist.data.ResultListEntry
import se.torlenor.android.domain.models.ListItem

internal class SoldByUsSectionBinder(
    private val entry: ResultListEntry,
    private val model: ForSaleListViewModel,
    private val list: MutableList<ListItem>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val sectionData = entry.soldByUsSection()

        // Snowplow
        val snowplowBrokerAgencyId = sectionData?.brokerAgency()?.id()
        // Only the Snowplow event needs an id; the GA data built below accepts a missing one.
        if (snowplowBrokerAgencyId != null) {
            model.snowplowSoldByUsTracker.trackSectionShown(snowplowBrokerAgencyId)
        }

        // GA
        val data = SoldByUsData(
            brokerAgencyId = sectionData?.brokerAgency()?.id(),
            brokerAgencyName = sectionData?.brokerAgency()?.name(),
            isMyHome = sectionData?.matchType() == SoldByUsMatchType.MY_HOME,
            listingId = sectionData?.listingId(),
            numberOfBrokers = sectionData?.brokers()?.size ?: 0
        )
        // New callback objects are created on every bind, so read-more, image, logo, name and
        // impression tracking all receive the same data from this bind.
        model.populateSoldByMeSection(
            list = list,
            sectionData = sectionData,
            position = position,
            onReadMoreClicked = SoldByUsReadMoreHandler(
                model = model,
                entry = entry,
                sectionData = sectionData,
                data = data
            ),
            onImageVisited = TrackSoldByUsPositionHandler(
                model = model,
                entry = entry,
                data = data
            ),
            onBrokerLogoClicked = TrackSoldByUsBrokerLogoClick(
                model = model,
                data = data,
                entry = entry
            ),
            onBrokerNameClicked = TrackSoldByUsBrokerNameClick(
                model = model,
                data = data,
                entry = entry
            ),
            onFirstImpression = TrackSoldByUsImpression(
                model = model,
                data = data,
                entry = entry
            )
        )
    }
}
