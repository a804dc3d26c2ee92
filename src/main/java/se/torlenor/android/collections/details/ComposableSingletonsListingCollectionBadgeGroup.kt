/*
 * Holds three composable lambdas that each draw ListingCollectionBadgeGroup with fixed inputs and
 * no-op onBadgeClick and onInviteColleaguesClick callbacks. They differ only in the collaborator
 * list and the fourth argument: the first passes the sample collaborators with false, the second
 * the same samples with true, and the third a one-element list holding the current user with true.
 * Each run gates on shouldExecute, optionally traces, fetches the collaborators fresh, reuses its
 * remembered callbacks and draws the group.
 */
package se.torlenor.android.collections.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.domain.models.CollectionCollaborator

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ListingCollectionBadgeGroupKt` {
    /**
     * This lambda keeps its own remembered slots under its own key, apart from those of the other
     * two lambdas.
     */
    internal val `lambda$1148779353`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1148779353,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    1148779353,
                    changed,
                    -1,
                    "se.torlenor.android.collections.details.ComposableSingletons${'$'}ListingCollectionBadgeGroupKt.lambda${'$'}1148779353.<anonymous> (ListingCollectionBadgeGroup.kt:137)"
                )
                // The list is fetched on every run rather than remembered, so the group receives
                // whatever getSampleCollaborators returns each time.
                val collaborators: List<CollectionCollaborator> = CollectionCollaborator.getSampleCollaborators()
                // Two slots are read in a fixed order, onBadgeClick then onInviteColleaguesClick.
                // Swapping the reads would hand each callback the other's stored value on
                // recomposition.
                var onBadgeClick = composer.rememberedValue()
                if (onBadgeClick === Composer.Empty) {
                    onBadgeClick = { /* no-op */ }
                    composer.updateRememberedValue(onBadgeClick)
                }
                var onInviteColleaguesClick = composer.rememberedValue()
                if (onInviteColleaguesClick === Composer.Empty) {
                    onInviteColleaguesClick = { /* no-op */ }
                    composer.updateRememberedValue(onInviteColleaguesClick)
                }
                // Arguments are positional: null first, then the collaborators, onBadgeClick, the
                // boolean, onInviteColleaguesClick, then 0 and 0.0f, with the composer and two
                // trailing integers after it.
                ListingCollectionBadgeGroup(
                    null,
                    collaborators,
                    onBadgeClick as () -> Unit,
                    false,
                    onInviteColleaguesClick as () -> Unit,
                    0,
                    0.0f,
                    composer,
                    28032,
                    97
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Its callbacks are built in slots separate from the first lambda's, since remembered values
     * belong to the group of the lambda that stored them.
     */
    internal val `lambda$_1644270161`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1644270161,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    -1644270161,
                    changed,
                    -1,
                    "se.torlenor.android.collections.details.ComposableSingletons${'$'}ListingCollectionBadgeGroupKt.lambda${'$'}-1644270161.<anonymous> (ListingCollectionBadgeGroup.kt:149)"
                )
                // The list is fetched anew here as well, so a change in getSampleCollaborators
                // shows up in both this lambda and the first one.
                val collaborators: List<CollectionCollaborator> = CollectionCollaborator.getSampleCollaborators()
                var onBadgeClick = composer.rememberedValue()
                if (onBadgeClick === Composer.Empty) {
                    onBadgeClick = { /* no-op */ }
                    composer.updateRememberedValue(onBadgeClick)
                }
                var onInviteColleaguesClick = composer.rememberedValue()
                if (onInviteColleaguesClick === Composer.Empty) {
                    onInviteColleaguesClick = { /* no-op */ }
                    composer.updateRememberedValue(onInviteColleaguesClick)
                }
                ListingCollectionBadgeGroup(
                    null,
                    collaborators,
                    onBadgeClick as () -> Unit,
                    true,
                    onInviteColleaguesClick as () -> Unit,
                    0,
                    0.0f,
                    composer,
                    28032,
                    97
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                // Skipping jumps past the whole group and leaves the stored callbacks in place for
                // the next run.
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>

    internal val `lambda$2118379397`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2118379397,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    2118379397,
                    changed,
                    -1,
                    "se.torlenor.android.collections.details.ComposableSingletons${'$'}ListingCollectionBadgeGroupKt.lambda${'$'}2118379397.<anonymous> (ListingCollectionBadgeGroup.kt:161)"
                )
                // listOf builds a new one-item list on every run, holding only what getCurrentUser
                // returns, so the group receives a list of size one.
                val collaborators: List<CollectionCollaborator> = listOf(CollectionCollaborator.getCurrentUser())
                var onBadgeClick = composer.rememberedValue()
                if (onBadgeClick === Composer.Empty) {
                    onBadgeClick = { /* no-op */ }
                    composer.updateRememberedValue(onBadgeClick)
                }
                var onInviteColleaguesClick = composer.rememberedValue()
                if (onInviteColleaguesClick === Composer.Empty) {
                    onInviteColleaguesClick = { /* no-op */ }
                    composer.updateRememberedValue(onInviteColleaguesClick)
                }
                ListingCollectionBadgeGroup(
                    null,
                    collaborators,
                    onBadgeClick as () -> Unit,
                    true,
                    onInviteColleaguesClick as () -> Unit,
                    0,
                    0.0f,
                    composer,
                    28032,
                    97
                )
                // This closes the trace section opened above, and it runs only on the path that
                // started one.
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
