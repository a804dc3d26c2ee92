/*
 * Deprecated three-value failure reason enum. The annotation lets the IDE rewrite its uses to
 * FailureReason.
 */
package unnamed

import kotlin.ReplaceWith

@Deprecated("Use com.datadog.android.rum.operations.FailureReason instead", replaceWith = ReplaceWith("FailureReason", "com.datadog.android.rum.operations.FailureReason"))
enum class LegacyFailureReason {
    ERROR,
    ABANDONED,
    OTHER
}
