/*
 * Lists two SQLite full-text search module versions: FTS3 and FTS4.
 */
package unnamed

internal enum class FtsVersion {
    FTS3,

    FTS4;
}
