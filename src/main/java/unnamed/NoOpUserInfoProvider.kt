/*
 * Satisfies Datadog's MutableUserInfoProvider while keeping nothing: every setter ignores its
 * arguments, and getUserInfo builds a fresh default UserInfo on each call, so no user details are
 * retained.
 */
package unnamed

import com.datadog.android.api.context.UserInfo
import com.datadog.android.core.internal.user.MutableUserInfoProvider

class NoOpUserInfoProvider : MutableUserInfoProvider {

    override fun addUserProperties(properties: Map<String, Any?>) {
    }

    override fun getUserInfo(): UserInfo {
        return UserInfo()
    }

    override fun setAnonymousId(id: String?) {
    }

    override fun setUserInfo(id: String, name: String?, email: String?, extraInfo: Map<String, Any?>) {
    }

    override fun clearUserInfo() {
    }

}
