/*
 * Holds one UserInfo value and replaces it with a modified copy on every change, rather than
 * mutating it.
 */
package unnamed

import com.datadog.android.api.context.UserInfo
import com.datadog.android.core.internal.user.MutableUserInfoProvider

/**
 * Holds the current user info in memory.
 */
class UserInfoHolder : MutableUserInfoProvider {

	@Volatile
	@JvmField
	var userInfo: UserInfo = UserInfo()

	override fun addUserProperties(properties: Map<String, Any?>) {
		userInfo =
			userInfo.copy(additionalProperties = userInfo.additionalProperties + properties)
	}

	override fun clearUserInfo() {
		// Only the anonymous id survives. The id, name, email and additional properties reset to
		// their UserInfo defaults.
		userInfo = UserInfo(anonymousId = userInfo.anonymousId)
	}

	override fun getUserInfo(): UserInfo = userInfo

	override fun setAnonymousId(id: String?) {
		userInfo = userInfo.copy(anonymousId = id)
	}

	override fun setUserInfo(id: String, name: String?, email: String?, extraInfo: Map<String, Any?>) {
		// extraInfo replaces the earlier additional properties instead of merging with them, and
		// toMap stores a copy of it.
		userInfo = userInfo.copy(id = id, name = name, email = email, additionalProperties = extraInfo.toMap())
	}
}
