/*
 * Declares, in a companion object, the Apollo union type SearchProfileCreateUserIntentResult with
 * three possible member types.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class SearchProfileHolder2 {
    companion object {
        val searchProfile = UnionType(
            "SearchProfileCreateUserIntentResult",
            SearchProfileFilterFields.type,
            AltResultOperationFailed.type,
            SearchProfileHolder.searchProfileNode
        )
    }
}
