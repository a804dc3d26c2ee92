/*
 * Contract for fetching a rule set by id together with a location, suspending until done, with a
 * flag that asks to bypass the cache.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.ruleset.data.RuleSet

public interface RuleSetRepository {
    public suspend fun fetchRuleSet(id: String, bypassCache: Boolean): Pair<RuleSet, UsercentricsLocation>
}
