/*
 * Holds the metadata of one zip entry, where values default to -1 or null when not given, plus
 * time getters that turn the available timestamp into epoch milliseconds. For each time, NTFS
 * FILETIME values win over extended Unix seconds. Only the last-modified time falls back further,
 * to the DOS date and time.
 */
package unnamed

import okio.Path
import okio.internal.dosDateTimeToEpochMillis
import okio.internal.filetimeToEpochMillis

class ZipEntryInfo(
    val canonicalPath: Path,
    val isDirectory: Boolean = false,
    val comment: String = "",
    val crc: Long = -1L,
    val compressedSize: Long = -1L,
    val size: Long = -1L,
    val compressionMethod: Int = -1,

    /**
     * The offset of this entry in the zip file.
     */
    val offset: Long = -1L,

    /**
     * Last-modified date and time, in DOS format.
     */
    val dosLastModifiedAtDate: Int = -1,
    val dosLastModifiedAtTime: Int = -1,

    /**
     * Times in NTFS format (win32 FILETIME).
     */
    val ntfsLastModifiedAtFiletime: Long? = null,
    val ntfsLastAccessedAtFiletime: Long? = null,
    val ntfsCreatedAtFiletime: Long? = null,

    /**
     * Times in extended Unix format (seconds since epoch).
     */
    val extendedLastModifiedAtSeconds: Int? = null,
    val extendedLastAccessedAtSeconds: Int? = null,
    val extendedCreatedAtSeconds: Int? = null,
) {
    /**
     * Mutable list of child paths; it starts empty on every instance and is not a constructor
     * parameter.
     */
    val children = mutableListOf<Path>()

    /**
     * Returns a new entry with the three extended Unix times replaced and every other constructor
     * value kept. The children list is not copied, so the new entry starts with none.
     */
    fun withExtendedTimes(
        extendedLastModifiedAtSeconds: Int?,
        extendedLastAccessedAtSeconds: Int?,
        extendedCreatedAtSeconds: Int?,
    ) = ZipEntryInfo(
        canonicalPath,
        isDirectory,
        comment,
        crc,
        compressedSize,
        size,
        compressionMethod,
        offset,
        dosLastModifiedAtDate,
        dosLastModifiedAtTime,
        ntfsLastModifiedAtFiletime,
        ntfsLastAccessedAtFiletime,
        ntfsCreatedAtFiletime,
        extendedLastModifiedAtSeconds,
        extendedLastAccessedAtSeconds,
        extendedCreatedAtSeconds,
    )

    val createdTime: Long?
        get() = when {
            ntfsCreatedAtFiletime != null -> filetimeToEpochMillis(ntfsCreatedAtFiletime)
            // Multiplying by 1000L widens to Long first: 2,000,000,000 seconds becomes
            // 2,000,000,000,000 milliseconds, which would overflow an Int.
            extendedCreatedAtSeconds != null -> extendedCreatedAtSeconds * 1000L
            else -> null
        }

    val lastAccessedTime: Long?
        get() = when {
            ntfsLastAccessedAtFiletime != null -> filetimeToEpochMillis(ntfsLastAccessedAtFiletime)
            extendedLastAccessedAtSeconds != null -> extendedLastAccessedAtSeconds * 1000L
            else -> null
        }

    val lastModifiedTime: Long?
        get() = when {
            ntfsLastModifiedAtFiletime != null -> filetimeToEpochMillis(ntfsLastModifiedAtFiletime)
            extendedLastModifiedAtSeconds != null -> extendedLastModifiedAtSeconds * 1000L
            // Only the DOS time is checked for -1; the DOS date is passed as it stands.
            dosLastModifiedAtTime != -1 -> dosDateTimeToEpochMillis(dosLastModifiedAtDate, dosLastModifiedAtTime)
            else -> null
        }
}
