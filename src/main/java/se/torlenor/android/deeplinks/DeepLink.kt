/*
 * Maps supported relative deep-link URIs to the navigation back stack to open, listed bottom
 * first. Each entry pairs a pattern from DeepLinkKt with a function that turns the pattern's group
 * values into route objects. createBackstackFromDeeplink picks the first entry, in declaration
 * order, whose pattern matches the whole URI, and passes it those values.
 */
package se.torlenor.android.deeplinks

import unnamed.BrokerAgency
import unnamed.BrokerDestination
import unnamed.CollectionInvitationDetail
import unnamed.CommunicationSettingsRoute
import unnamed.ListingCollectionDetail
import unnamed.ListingDetailRoute
import unnamed.MyHomeList
import unnamed.MyTorlenor
import unnamed.SavedSearches
import unnamed.SearchObject
import unnamed.SoldListingDetailRoute

/**
 * backstackProvider receives Regex groupValues, so index 0 is the whole match and index 1 is the
 * first capture group.
 */
internal enum class DeepLink(
    val regexMatcher: Regex,
    val backstackProvider: (List<String>) -> List<Any>
) {
    MyHomeDeeplink(MY_HOME_REGEX, {
        listOf(
            SearchObject,
            MyHomeList
        )
    }),

    ListingDeeplink(LISTING_REGEX, { matchedUriParts ->
        val listingId = matchedUriParts[1]
        // An unmatched optional group arrives as an empty string, which toBoolean reads as false;
        // only "true", in any letter case, opens the form.
        val isContactFormOpen = matchedUriParts.getOrNull(2)?.toBoolean() ?: false
        // Turns the empty string of an unmatched group into null, so the route gets no modal
        // value.
        val showingsModalOpen = matchedUriParts
            .getOrNull(3)
            ?.takeIf { it.isNotEmpty() }
        listOf(
            SearchObject,
            ListingDetailRoute(
                listingId,
                isContactFormOpen,
                showingsModalOpen
            )
        )
    }),

    /**
     * The ID is the digit run that ends the path, before any query or fragment, so "salda/12-345"
     * yields "345".
     */
    SoldListingDeeplink(SOLD_LISTING_REGEX, { matchedUriParts ->
        val listingId = matchedUriParts[1]
        listOf(
            SearchObject,
            SoldListingDetailRoute(
                id = listingId
            )
        )
    }),

    /**
     * The broker ID is the last path segment captured by BROKER_REGEX.
     */
    BrokerDeeplink(BROKER_REGEX, { matchedUriParts ->

        listOf(
            SearchObject,
            BrokerDestination(
                brokerId = matchedUriParts[1]
            )
        )
    }),

    BrokerAgencyDeeplink(BROKER_AGENCY_REGEX, { matchedUriParts ->

        listOf(
            SearchObject,
            BrokerAgency(
                id = matchedUriParts[1]
            )
        )
    }),

    ListingCollectionDeeplink(LISTING_COLLECTION_REGEX, { matchedUriParts ->
        listOf(
            SearchObject,
            ListingCollectionDetail(
                collectionId = matchedUriParts[1]
            )
        )
    }),

    ListingCollectionInvitationDeeplink(
        LISTING_COLLECTION_INVITATION_REGEX,
        { matchedUriParts ->
            listOf(
                SearchObject,
                CollectionInvitationDetail(invitationCode = matchedUriParts[1])
            )
        }
    ),

    CommunicationSettingsDeeplink(
        COMMUNICATION_SETTINGS_REGEX,
        {
            listOf(
                SearchObject,
                CommunicationSettingsRoute()
            )
        }
    ),

    /**
     * Any return_to value that LOGIN_REGEX captures is ignored here, and only the search screen is
     * stacked.
     */
    LoginDeeplink(LOGIN_REGEX, { listOf(SearchObject) }),

    SavedSearchesDeeplink(SAVED_SEARCHES_REGEX, {
        listOf(
            SearchObject,
            MyTorlenor,
            SavedSearches
        )
    }),

    SearchDeeplink(SEARCH_REGEX, { listOf(SearchObject) }),

    MyTorlenorLoginWithReturnToDeeplink(
        MY_TORLENOR_LOGIN_WITH_RETURN_TO_REGEX,
        {
            listOf(
                SearchObject,
                MyTorlenor
            )
        }
    ),

    /**
     * Builds the same stack as MyTorlenorLoginWithReturnToDeeplink.
     */
    MyTorlenorTargetDeeplink(
        MY_TORLENOR_TARGET_REGEX,
        {
            listOf(
                SearchObject,
                MyTorlenor
            )
        }
    );
}
