/*
 * Holds two composable lambdas that draw SavedSearchesScreen with fixed sample state. The first
 * passes a SuccessState holding three saved searches, and the second passes ErrorState. Both pass
 * five empty callbacks, so the screen draws without any data source or view model. Each lambda
 * sits in a property whose setter is private to the object.
 */
package se.torlenor.android.saved.search.feature.list

import androidx.compose.runtime.Composable
import unnamed.ListingSearch
import unnamed.SavedSearchDto

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsSavedSearchesScreenKt {
    /**
     * The three entries differ in hit count (62, 22 and 0) and sort order. Only the first sets
     * notifyByEmail, so the other two use the constructor's default.
     */
    internal var `lambda$1396909477`: @Composable () -> Unit =
        {
            SavedSearchesScreen(
                UiState.SuccessState(
                    listOf(
                        SavedSearchDto(
                            id = "1",
                            name = "Örsundsbro",
                            hitCount = 62,
                            search = ListingSearch(),
                            notifyByEmail = true,
                            sortOrder = 123,
                        ),
                        SavedSearchDto(
                            id = "2",
                            name = "Solna",
                            hitCount = 22,
                            search = ListingSearch(),
                            sortOrder = 223,
                        ),
                        SavedSearchDto(
                            id = "3",
                            name = "Täby",
                            hitCount = 0,
                            search = ListingSearch(),
                            sortOrder = 323,
                        ),
                    ),
                    true,
                ),
                {},
                {},
                {},
                {},
                {},
            )
        }
        private set

    /**
     * ErrorState is passed with no list, so this lambda shows the screen's error case.
     */
    internal var `lambda$-1745075569`: @Composable () -> Unit =
        {
            SavedSearchesScreen(
                UiState.ErrorState,
                {},
                {},
                {},
                {},
                {},
            )
        }
        private set
}
