/*
 * Two-state content kind: Unknown (ordinal 0) or Content (ordinal 1).
 */
package unnamed

enum class ContentType2 {
    Unknown,
    Content
}
