/*
 * Subclass that passes ResponseStatus.TIMEOUT to its superclass constructor.
 */
package unnamed

class TimeoutHttpClient : com.amplitude.core.utilities.http.a(ResponseStatus.TIMEOUT)
