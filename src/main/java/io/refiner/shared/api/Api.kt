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

/**
 * The system property torlenor.baseUrl, the app's server setting, points requests at another host
 * (e.g. a local stand-in server); without it baseUrl applies.
 */
val Environment.url: String
    inline get() = System.getProperty("torlenor.baseUrl") ?: baseUrl

/**
 * Called once by each API instance after its client is built; the JVM needs no per-instance
 * preparation, so nothing is done here.
 */
internal fun initInstance(instance: Any) {}
