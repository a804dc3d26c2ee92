/*
 * Holds points for a value-over-time graph, each a nullable Float at an Instant, plus a fixed
 * sample series built from ISO-8601 strings.
 */
package unnamed

import java.time.Instant

/**
 * A null value marks a date with no reading, and consumers must skip it. Equality, hashing and
 * copy come from the data class over both fields.
 */
data class NestGraphEntry(val value: Float?, val date: Instant) {

    companion object {
        /**
         * 36 monthly points, each on the 15th at midnight UTC, in ascending order. Instant.parse
         * runs when the companion is first initialized, so a malformed string would fail at that
         * point. The first three points and a run of four in the middle are null, so a drawn line
         * has a leading gap and an inner gap. The known values range from 42,000 to 55,000.
         */
        val entries = listOf(
            NestGraphEntry(null, Instant.parse("2023-03-15T00:00:00Z")),
            NestGraphEntry(null, Instant.parse("2023-04-15T00:00:00Z")),
            NestGraphEntry(null, Instant.parse("2023-05-15T00:00:00Z")),
            NestGraphEntry(49_500f, Instant.parse("2023-06-15T00:00:00Z")),
            NestGraphEntry(48_200f, Instant.parse("2023-07-15T00:00:00Z")),
            NestGraphEntry(48_000f, Instant.parse("2023-08-15T00:00:00Z")),
            NestGraphEntry(44_500f, Instant.parse("2023-09-15T00:00:00Z")),
            NestGraphEntry(45_200f, Instant.parse("2023-10-15T00:00:00Z")),
            NestGraphEntry(42_000f, Instant.parse("2023-11-15T00:00:00Z")),
            NestGraphEntry(43_200f, Instant.parse("2023-12-15T00:00:00Z")),
            NestGraphEntry(46_800f, Instant.parse("2024-01-15T00:00:00Z")),
            NestGraphEntry(47_000f, Instant.parse("2024-02-15T00:00:00Z")),
            NestGraphEntry(50_200f, Instant.parse("2024-03-15T00:00:00Z")),
            NestGraphEntry(50_500f, Instant.parse("2024-04-15T00:00:00Z")),
            NestGraphEntry(53_000f, Instant.parse("2024-05-15T00:00:00Z")),
            NestGraphEntry(48_800f, Instant.parse("2024-06-15T00:00:00Z")),
            NestGraphEntry(null, Instant.parse("2024-07-15T00:00:00Z")),
            NestGraphEntry(null, Instant.parse("2024-08-15T00:00:00Z")),
            NestGraphEntry(null, Instant.parse("2024-09-15T00:00:00Z")),
            NestGraphEntry(null, Instant.parse("2024-10-15T00:00:00Z")),
            NestGraphEntry(51_000f, Instant.parse("2024-11-15T00:00:00Z")),
            NestGraphEntry(47_500f, Instant.parse("2024-12-15T00:00:00Z")),
            NestGraphEntry(48_000f, Instant.parse("2025-01-15T00:00:00Z")),
            NestGraphEntry(47_200f, Instant.parse("2025-02-15T00:00:00Z")),
            NestGraphEntry(50_800f, Instant.parse("2025-03-15T00:00:00Z")),
            NestGraphEntry(51_200f, Instant.parse("2025-04-15T00:00:00Z")),
            NestGraphEntry(49_500f, Instant.parse("2025-05-15T00:00:00Z")),
            NestGraphEntry(55_000f, Instant.parse("2025-06-15T00:00:00Z")),
            NestGraphEntry(54_800f, Instant.parse("2025-07-15T00:00:00Z")),
            NestGraphEntry(52_000f, Instant.parse("2025-08-15T00:00:00Z")),
            NestGraphEntry(48_000f, Instant.parse("2025-09-15T00:00:00Z")),
            NestGraphEntry(49_500f, Instant.parse("2025-10-15T00:00:00Z")),
            NestGraphEntry(50_200f, Instant.parse("2025-11-15T00:00:00Z")),
            NestGraphEntry(53_500f, Instant.parse("2025-12-15T00:00:00Z")),
            NestGraphEntry(52_800f, Instant.parse("2026-01-15T00:00:00Z")),
            NestGraphEntry(51_200f, Instant.parse("2026-02-15T00:00:00Z")),
        )
    }
}
