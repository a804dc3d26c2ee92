/*
 * Implements IntentNetworkSource with the injected ApolloClient: one mutation creates a user
 * intent, and three queries fetch common tags, paginated matches and a supply graph. Each public
 * method builds the generated operation, executes it and checks top-level GraphQL errors before it
 * looks at data. It then picks the union member by checking fields in a fixed order and hands the
 * success branch to one of the private mappers. The client is the only state the methods share, so
 * calls need no particular order.
 */
package se.torlenor.android.intentexplore.data.network

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.SearchProfileMatchTierEnum
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.intentexplore.data.models.MatchTier
import unnamed.AndroidGetCommonTagsQuery
import com.apollographql.apollo.ApolloClient
import unnamed.CreateUserIntentMutation
import unnamed.Result
import unnamed.PaginatedMatchesModel
import unnamed.PriceBucket
import unnamed.SearchProfileResultItem
import unnamed.SearchTag
import unnamed.SupplyGraph
import unnamed.SupplyGraphQuery
import unnamed.UserIntentFlowInput

/**
 * Maps each Apollo response into an Result. Every path returns a value: GraphQL errors,
 * failure union members, unexpected shapes and thrown exceptions all become Failure.
 */
class UserIntentInputGraphService(
    private val apolloClient: ApolloClient
) : IntentNetworkSource {

    /**
     * A missing onCommonTags branch or a null tags list gives an empty list, not an error; each
     * tag's key and label are copied in order.
     */
    private fun mapToSearchTags(result: AndroidGetCommonTagsQuery.CommonTags): List<SearchTag> {
        return result.onCommonTags?.tags?.map { SearchTag(it.key, it.label) }.orEmpty()
    }

    /**
     * Returns null only when the onSupplyGraph branch is absent, and getSupplyGraph turns that
     * null into MappingError. Bars keep their order, one PriceBucket per bar.
     */
    private fun mapToSupplyGraph(graph: SupplyGraphQuery.SupplyGraph): SupplyGraph? {
        val graphData = graph.onSupplyGraph ?: return null
        return SupplyGraph(
            bars = graphData.bars.map { PriceBucket(it.price, it.value) },
            rangeStart = graphData.range.start,
            rangeEnd = graphData.range.end
        )
    }

    /**
     * Converts the listing fragment through toListingCard and copies the match's price bars one
     * for one into PriceBuckets.
     */
    private fun toSearchProfileMatchResult(match: PaginatedMatchesModel.Match): SearchProfileResultItem {
        val card = match.listing.fragment.toListingCard()
        return SearchProfileResultItem(
            card = card,
            tier = when (match.tier) {
                // The five known tiers map by name; any other enum value falls back to
                // MatchTier.OK instead of failing the whole page.
                SearchProfileMatchTierEnum.BAD -> MatchTier.BAD
                SearchProfileMatchTierEnum.OK -> MatchTier.OK
                SearchProfileMatchTierEnum.GOOD -> MatchTier.GOOD
                SearchProfileMatchTierEnum.GREAT -> MatchTier.GREAT
                SearchProfileMatchTierEnum.PERFECT -> MatchTier.PERFECT
                else -> MatchTier.OK
            },
            bars = match.bars.map { PriceBucket(it.price, it.value) }
        )
    }

    /**
     * On success the result is the id of the created search profile.
     */
    override suspend fun createUserIntent(input: UserIntentFlowInput): Result<String, IntentNetworkSource.ApiError> {
        return try {
            val response = apolloClient
                .mutation(CreateUserIntentMutation(input.toSearchProfileUserIntentInput()))
                .execute()

            // Errors are checked before data, so any data that arrives alongside errors is
            // dropped. Only the first error's message is kept, and it is null when the error list
            // is empty.
            if (response.hasErrors()) {
                return Result.Failure(IntentNetworkSource.ApiError.NetworkError(response.errors?.firstOrNull()?.message))
            }

            val result = response.data?.searchProfileCreateUserIntent
            // The success branch is tested first, and both server failure kinds become
            // NetworkError carrying the server's message. Null data or any other union member
            // gives MappingError.
            when {
                result?.onSearchProfile != null -> {
                    val id = result.onSearchProfile?.id
                    // The profile branch exists but has no id, which counts as a mapping problem
                    // rather than a network one.
                    if (id != null) {
                        Result.Success(id)
                    } else {
                        Result.Failure(IntentNetworkSource.ApiError.MappingError)
                    }
                }
                result?.onAltResultOperationFailed != null -> Result.Failure(IntentNetworkSource.ApiError.NetworkError(result.onAltResultOperationFailed?.message))
                result?.onAltResultLoginRequired != null -> Result.Failure(IntentNetworkSource.ApiError.NetworkError(result.onAltResultLoginRequired?.message))
                else -> Result.Failure(IntentNetworkSource.ApiError.MappingError)
            }
        } catch (e: Exception) {
            // Any exception thrown while building, executing or mapping the request ends here; its
            // details are dropped and NetworkError is built with no message.
            Result.Failure(IntentNetworkSource.ApiError.NetworkError())
        }
    }

    override suspend fun getCommonTags(input: UserIntentFlowInput): Result<List<SearchTag>, IntentNetworkSource.ApiError> {
        return try {
            val response = apolloClient
                .query(AndroidGetCommonTagsQuery(input.toSearchProfileUserIntentInput()))
                .execute()

            if (response.hasErrors()) {
                return Result.Failure(IntentNetworkSource.ApiError.NetworkError(response.errors?.firstOrNull()?.message))
            }

            val result = response.data?.searchProfile?.commonTags
            when {
                result?.onCommonTags != null -> {
                    // A tag list that is present but empty still gives Success with an empty list.
                    Result.Success(mapToSearchTags(result))
                }
                result?.onAltResultInvalidArgument != null -> {
                    Result.Failure(IntentNetworkSource.ApiError.NetworkError(result.onAltResultInvalidArgument?.message))
                }
                else -> Result.Failure(IntentNetworkSource.ApiError.MappingError)
            }
        } catch (e: Exception) {
            Result.Failure(IntentNetworkSource.ApiError.NetworkError())
        }
    }

    /**
     * Pages through the matches of the profile with the given id. Limit and offset are always sent
     * as present values, so the server never applies its own defaults for them.
     */
    override suspend fun getSearchProfileResult(
        id: String,
        limit: Int,
        offset: Int
    ): Result<List<SearchProfileResultItem>, IntentNetworkSource.ApiError> {
        return try {
            val response = apolloClient
                .query(PaginatedMatchesModel(id, Optional.present(limit), Optional.present(offset)))
                .execute()

            if (response.hasErrors()) {
                return Result.Failure(IntentNetworkSource.ApiError.NetworkError(response.errors?.firstOrNull()?.message))
            }

            val result = response.data?.searchProfile?.matches
            when {
                result?.onPaginatedMatches != null -> {
                    // A null matches list is a MappingError, while an empty list is
                    // Success(emptyList()). Matches keep their server order.
                    result.onPaginatedMatches?.matches?.let { matches ->
                        Result.Success(matches.map { toSearchProfileMatchResult(it) })
                    } ?: Result.Failure(IntentNetworkSource.ApiError.MappingError)
                }
                result?.onAltResultInvalidArgument != null -> {
                    Result.Failure(IntentNetworkSource.ApiError.NetworkError(result.onAltResultInvalidArgument?.message))
                }
                // Checked only after InvalidArgument, so if both members were set, the
                // InvalidArgument message would win.
                result?.onAltResultOperationFailed != null -> {
                    Result.Failure(IntentNetworkSource.ApiError.NetworkError(result.onAltResultOperationFailed?.message))
                }
                else -> Result.Failure(IntentNetworkSource.ApiError.MappingError)
            }
        } catch (e: Exception) {
            Result.Failure(IntentNetworkSource.ApiError.NetworkError())
        }
    }

    override suspend fun getSupplyGraph(input: UserIntentFlowInput): Result<SupplyGraph, IntentNetworkSource.ApiError> {
        return try {
            val response = apolloClient
                .query(SupplyGraphQuery(input.toSearchProfileUserIntentInput()))
                .execute()

            if (response.hasErrors()) {
                return Result.Failure(IntentNetworkSource.ApiError.NetworkError(response.errors?.firstOrNull()?.message))
            }

            val result = response.data?.searchProfile?.supplyGraph
            when {
                result?.onSupplyGraph != null -> {
                    // Whenever mapToSupplyGraph returns null, the result is MappingError, so a
                    // Success always holds a graph.
                    mapToSupplyGraph(result)?.let { Result.Success(it) }
                        ?: Result.Failure(IntentNetworkSource.ApiError.MappingError)
                }
                result?.onAltResultInvalidArgument != null -> {
                    Result.Failure(IntentNetworkSource.ApiError.NetworkError(result.onAltResultInvalidArgument?.message))
                }
                else -> Result.Failure(IntentNetworkSource.ApiError.MappingError)
            }
        } catch (e: Exception) {
            Result.Failure(IntentNetworkSource.ApiError.NetworkError())
        }
    }

}
