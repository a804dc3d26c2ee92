/*
 * Looks up a session geo rule by id as a suspending call declared to throw ApiException.
 */
package unnamed

import com.usercentrics.sdk.v2.ruleset.data.SessionGeoRule

interface SessionGeoRuleSource {
  @Throws(ApiException::class)
  suspend fun getActiveSettingsId(id: String): SessionGeoRule
}
