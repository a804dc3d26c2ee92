package unnamed

import io.ktor.http.ContentType

/**
 * Matches a [ContentType].
 */
public interface ContentTypeMatcher {
    /**
     * Check whether the [contentType] matches.
     */
    public fun contains(contentType: ContentType): Boolean
}
