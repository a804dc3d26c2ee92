package unnamed

import io.ktor.utils.io.CloseToken

/**
 * A single shared token, so closing without a cause needs no new instance.
 */
public object CloseTokenHolder {
    /**
     * Close token without a cause.
     */
    public val closeToken: CloseToken = CloseToken(null)
}
