/*
 * Holds the application, session and vital ids, plus an optional vital name and view details.
 */
package unnamed

public data class TTIDRumContext(
    public val applicationId: String,
    public val sessionId: String,
    public val vitalId: String,
    public val vitalName: String?,
    public val viewId: String?,
    public val viewName: String?,
)
