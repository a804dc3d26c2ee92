/*
 * Exception type extending BaseRuntimeException with a fixed message about unsupported auto
 * persisted queries.
 */
package unnamed

class UnsupportedPersistedQueriesException : BaseRuntimeException("The server does not support auto persisted queries")
