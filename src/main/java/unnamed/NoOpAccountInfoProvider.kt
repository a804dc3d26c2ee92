/*
 * Satisfies MutableAccountInfoProvider while doing nothing: every setter discards its input.
 */
package unnamed

import com.datadog.android.core.internal.account.MutableAccountInfoProvider

/**
 * No-operation implementation of [MutableAccountInfoProvider].
 */
class NoOpAccountInfoProvider : MutableAccountInfoProvider {
    override fun setAccountInfo(id: String, name: String?, extraInfo: Map<String, Any?>) {}

    override fun addExtraInfo(extraInfo: Map<String, Any?>) {}

    override fun clearAccountInfo() {}

    /**
     * Returns null every time, whatever setAccountInfo was given before.
     */
    override fun getAccountInfo(): AccountInfo? {
        return null
    }
}
