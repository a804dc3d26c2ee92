package io.refiner.shared.api

/**
 * Every environment resolves to the same host, so switching Environment changes no request URL.
 */
val Environment.baseUrl: String
    get() = when (this) {
        Environment.DEV -> "https://api.refiner.io"
        Environment.TEST -> "https://api.refiner.io"
        Environment.PROD -> "https://api.refiner.io"
    }

val Environment.url: String
    inline get() = baseUrl
