/*
 * Models one server-sent event as five optional fields with value equality, and renders it through
 * Ktor's SSE formatter.
 */
package unnamed

import io.ktor.sse.eventToString

/**
 * A server-sent event whose fields are all optional.
 */
public class ServerSentEvent(
    public val data: String? = null,
    public val event: String? = null,
    public val id: String? = null,
    public val retry: Long? = null,
    public val comments: String? = null
) {
    /**
     * Two events are equal only when all five fields match, with nulls compared as values, so two
     * events with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerSentEvent) return false

        if (data != other.data) return false
        if (event != other.event) return false
        if (id != other.id) return false
        if (retry != other.retry) return false
        if (comments != other.comments) return false

        return true
    }

    /**
     * Folds the five fields in the order equals checks them, multiplying by 31 and counting null
     * as 0, so equal events always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (retry?.hashCode() ?: 0)
        result = 31 * result + (comments?.hashCode() ?: 0)
        return result
    }

    /**
     * Passes the fields to Ktor's eventToString in the order it expects.
     */
    override fun toString(): String = eventToString(data, event, id, retry, comments)
}
