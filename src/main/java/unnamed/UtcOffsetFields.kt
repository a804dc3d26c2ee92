/*
 * Mutable, nullable parts of a UTC offset: hours, minutes, seconds and sign.
 */
package unnamed

public interface UtcOffsetFields {
    public var offsetHours: Int?

    public var offsetMinutesOfHour: Int?

    public var offsetSecondsOfMinute: Int?

    public var offsetIsNegative: Boolean?
}
