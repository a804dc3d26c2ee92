package unnamed

/**
 * The id under which this device gets push notifications: its messaging token.
 */
@JvmInline
value class PushDeviceId(val value: String)
