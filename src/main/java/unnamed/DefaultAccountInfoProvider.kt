/*
 * Keeps the current account info in one volatile field, so a write on one thread is seen by reads
 * on others. Set replaces it or creates it, clear nulls it, and adding extra info merges entries
 * into the existing record. Adding extra info before any set only logs a warning.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.account.MutableAccountInfoProvider

internal class DefaultAccountInfoProvider(
    private val logger: InternalLogger
) : MutableAccountInfoProvider {

    @Volatile
    override var accountInfo: AccountInfo? = null
        private set

    override fun setAccountInfo(id: String, name: String?, extraInfo: Map<String, Any?>) {
        // toMap copies the caller's map, so later changes to it do not reach the stored info. Id,
        // name and extras are all replaced, so copy and constructor yield the same fields.
        accountInfo = accountInfo?.copy(
            id = id,
            name = name,
            extraInfo = extraInfo.toMap()
        ) ?: AccountInfo(
            id = id,
            name = name,
            extraInfo = extraInfo.toMap()
        )
    }

    override fun clearAccountInfo() {
        accountInfo = null
    }

    override fun addExtraInfo(extraInfo: Map<String, Any?>) {
        // On a key clash the new entry wins: {a=1} plus {a=2, b=3} gives {a=2, b=3}.
        accountInfo?.let { accountInfo = it.copy(extraInfo = it.extraInfo + extraInfo) }
            ?: logger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.USER,
                MissingAccountInfoMessage
            )
    }

    /**
     * The logger receives a supplier, so the text is built only when the logger invokes it.
     */
    private object MissingAccountInfoMessage : () -> String {

        override fun invoke(): String {
            return "Failed to add Account ExtraInfo because no Account Info exist yet. " +
                    "Please call `setAccountInfo` first."
        }
    }
}
