/*
 * Each flag is computed once, when the object is first used, by asking SessionProvider about this
 * object and checking the kind of session it returns. The Browser and Node flags read clientType
 * from either client or extended sessions. Later session changes don't update these vals.
 */
package unnamed

object ClientTypeFlags {

    /**
     * Only ClientSession and ExtendedSession carry a clientType; any other session kind gives
     * false.
     */
    val isBrowser: Boolean = when (val s = SessionProvider.getSession(this)) {
        is SessionKind.ClientSession -> s.clientType == SessionKind.ClientType.Browser
        is SessionKind.ExtendedSession -> s.clientType == SessionKind.ClientType.Browser
        else -> false
    }

    val isNode: Boolean = when (val s = SessionProvider.getSession(this)) {
        is SessionKind.ClientSession -> s.clientType == SessionKind.ClientType.Node
        is SessionKind.ExtendedSession -> s.clientType == SessionKind.ClientType.Node
        else -> false
    }

    val isClientSession: Boolean = SessionProvider.getSession(this) is SessionKind.ClientSession

    val isExtendedSession: Boolean = SessionProvider.getSession(this) is SessionKind.ExtendedSession

    /**
     * Offline and online use equality against single state values, unlike the type checks above.
     */
    val isOffline: Boolean = SessionProvider.getSession(this) == SessionKind.OfflineState

    val isOnline: Boolean = SessionProvider.getSession(this) == SessionKind.OnlineState

    val isSupported: Boolean = SessionProvider.supports(this)

    val isEnabled: Boolean = true
}
