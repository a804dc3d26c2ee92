/*
 * Provides one shared outgoing body that carries no content and declares a length of zero.
 */
package unnamed

import io.ktor.http.content.OutgoingContent

/**
 * Empty content object
 */
public object EmptyContent : OutgoingContent.NoContent() {
    override val contentLength: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any EmptyContent is this same singleton, so the type check decides equality.
        if (other !is EmptyContent) return false
        return true
    }

    override fun hashCode(): Int = 1450860306

    override fun toString(): String = "EmptyContent"
}
