/*
 * Converts GraphQL responses about saved searches into the app's own models. Three functions build
 * a SavedSearchDto from differently shaped responses, each reading the shared GraphSavedSearch
 * fragment and passing its search filters through toDtoListingSearch. The paged variant also
 * gathers images and page info into a SavedSearchesPage. The evaluation result is mapped
 * separately, translating each generated enum into the local one.
 */
package se.torlenor.android.saved.search.network

import kotlinx.collections.immutable.toImmutableList

import se.torlenor.android.apollo.type.NotificationRateEnum
import se.torlenor.android.apollo.type.SavedSearchEvaluationErrorType
import se.torlenor.android.domain.extensions.toDtoListingSearch
import se.torlenor.android.domain.models.converters.toImage
import se.torlenor.android.saved.search.model.SavedSearchEvaluation

import unnamed.AndroidGetSavedSearchByIdQuery
import unnamed.GetSavedSearchesV2Query
import unnamed.GraphSavedSearch
import unnamed.SavedSearchDto
import unnamed.SavedSearchEvaluationQuery
import unnamed.SavedSearchesPage
import unnamed.ToggleLiveNotificationMutation

/**
 * These two helpers reach the search filters of a by-id result in two steps: first the fragment,
 * then its filters.
 */
private fun AndroidGetSavedSearchByIdQuery.SavedSearch.getSavedSearchFragment() = graphSavedSearch
private fun GraphSavedSearch.getListingSearchFragment() = search.searchFilters

fun SavedSearchEvaluationQuery.SavedSearchEvaluation.toDtoEvaluation(): SavedSearchEvaluation {
    // A null errors list stays null rather than becoming empty; each error's field string is
    // matched against two literals, and any other value becomes UNKNOWN.
    val evaluationErrors = errors?.fold(mutableListOf<SavedSearchEvaluation.Error>()) { list, error ->
        list.add(
            SavedSearchEvaluation.Error(
                type = when (error.type) {
                    // The when has no else branch, so it must cover every generated constant; a
                    // newly generated constant fails to compile until it is mapped here.
                    SavedSearchEvaluationErrorType.EXCESSIVE_NOTIFICATION_RATE -> SavedSearchEvaluation.Error.Type.EXCESSIVE_NOTIFICATION_RATE
                    SavedSearchEvaluationErrorType.LIVE_PUSH_FIELD_INCOMPATIBLE -> SavedSearchEvaluation.Error.Type.LIVE_PUSH_FIELD_INCOMPATIBLE
                    SavedSearchEvaluationErrorType.UNKNOWN__ -> SavedSearchEvaluation.Error.Type.UNKNOWN
                },
                field = when (error.field) {
                    "be_sample_om_field" -> SavedSearchEvaluation.Error.Field.SHOWING_TIME
                    "2" -> SavedSearchEvaluation.Error.Field.DAYS_ON_TORLENOR
                    else -> SavedSearchEvaluation.Error.Field.UNKNOWN
                },
            ),
        )
        // The same mutable list is handed back each time, so the fold accumulates in place.
        return@fold list
    }

    // A one-to-one mapping, with the generated UNKNOWN__ becoming UNKNOWN.
    val notificationRate = when (this.notificationRate) {
        NotificationRateEnum.EXCESSIVE -> SavedSearchEvaluation.NotificationRate.EXCESSIVE
        NotificationRateEnum.HIGH -> SavedSearchEvaluation.NotificationRate.HIGH
        NotificationRateEnum.LOW -> SavedSearchEvaluation.NotificationRate.LOW
        NotificationRateEnum.UNKNOWN__ -> SavedSearchEvaluation.NotificationRate.UNKNOWN
    }

    return SavedSearchEvaluation(errors = evaluationErrors, notificationRate = notificationRate)
}

/**
 * A null name becomes an empty string, and hitCount is the search's totalListings, whereas the
 * paged variant uses newCount.
 */
fun ToggleLiveNotificationMutation.BrokerRef.toDtoSavedSearch(): SavedSearchDto {
    val savedSearch = this.savedSearch
    return SavedSearchDto(
        id = savedSearch.id,
        name = savedSearch.name.orEmpty(),
        hitCount = savedSearch.totalListings,
        listingSearch = savedSearch.getListingSearchFragment().toDtoListingSearch(),
        emailEnabled = savedSearch.notifyByEmail,
        pushEnabled = savedSearch.notifyByPush,
        liveEnabled = savedSearch.notifyByLivePush,
        notificationCount = savedSearch.numberOfNewListings,
    )
}

/**
 * hitCount comes from the node's newCount, not totalListings, and every image fragment is
 * converted with toImage into an immutable list.
 */
private fun GetSavedSearchesV2Query.Node.toDtoSavedSearchV2(): SavedSearchDto {
    val savedSearchFragment = this.savedSearch.graphSavedSearch
    return SavedSearchDto(
        id = savedSearchFragment.id,
        name = savedSearchFragment.name.orEmpty(),
        hitCount = this.newCount,
        listingSearch = savedSearchFragment.getListingSearchFragment().toDtoListingSearch(),
        emailEnabled = savedSearchFragment.notifyByEmail,
        pushEnabled = savedSearchFragment.notifyByPush,
        liveEnabled = savedSearchFragment.notifyByLivePush,
        notificationCount = savedSearchFragment.numberOfNewListings,
        images = this.images.map { it.imageFragment.toImage() }.toImmutableList(),
    )
}

/**
 * Null nodes are skipped and a null nodes list yields an empty list, so searches is never null;
 * for example, nodes [A, null, B] give two DTOs.
 */
fun GetSavedSearchesV2Query.SavedSearchesV2.toDtoSavedSearchesV2(): SavedSearchesPage {
    return SavedSearchesPage(
        searches = nodes?.fold(mutableListOf<SavedSearchDto>()) { list, node ->
            list.add(node?.toDtoSavedSearchV2() ?: return@fold list)
            // Reached only for non-null nodes; a null node has already left the lambda with the
            // list unchanged.
            return@fold list
        } ?: emptyList(),
        hasNextPage = pageInfo.hasNextPage,
        endCursor = pageInfo.endCursor,
    )
}

/**
 * Same mapping as the toggle variant, reached through the private helpers and visible only inside
 * the module.
 */
internal fun AndroidGetSavedSearchByIdQuery.SavedSearch.toDtoSavedSearch(): SavedSearchDto {
    val savedSearch = this.getSavedSearchFragment()
    val searchFilters = savedSearch.getListingSearchFragment()
    return SavedSearchDto(
        id = savedSearch.id,
        name = savedSearch.name.orEmpty(),
        hitCount = savedSearch.totalListings,
        listingSearch = searchFilters.toDtoListingSearch(),
        emailEnabled = savedSearch.notifyByEmail,
        pushEnabled = savedSearch.notifyByPush,
        liveEnabled = savedSearch.notifyByLivePush,
        notificationCount = savedSearch.numberOfNewListings,
    )
}
