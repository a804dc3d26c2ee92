package unnamed

/**
 * Pool size, read from the `kotlinx.serialization.json.pool.size` system property.
 * Default value is 2 MB.
 */
internal val poolSize: Int = try {
    // A missing, non-numeric or unreadable property falls back to 2 * 1024 * 1024 = 2097152.
    System.getProperty("kotlinx.serialization.json.pool.size")?.toIntOrNull()
} catch (e: Throwable) {
    null
} ?: 2 * 1024 * 1024
