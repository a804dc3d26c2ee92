/*
 * Holds one network response: status code, timings, headers, an optional body and an optional
 * untyped delegate. With the defaults it is an empty 200 response.
 */
package unnamed

import coil3.network.NetworkHeaders

data class NetworkResponse(
    val code: Int = 200,
    val requestMillis: Long = 0,
    val responseMillis: Long = 0,
    val headers: NetworkHeaders = NetworkHeaders.EMPTY,
    
    val body: StreamableBody? = null,
    
    val delegate: Any? = null,
) {
    
    
}
