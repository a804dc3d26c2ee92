package unnamed

/**
 * Interface that declares no members of its own.
 */
interface ApiMarker : ApiBase
