/*
 * Seven fixed categories, named for SDK logging concerns.
 */
package unnamed

enum class SdkLogCategory {
    DEBUG, ERROR, CONFIGURATION, INTERCEPTOR_SETUP, API_USAGE, METRIC, RESOURCE_HEADERS_SETUP;
}
