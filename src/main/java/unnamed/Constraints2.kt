package unnamed

import android.net.NetworkRequest
import android.net.Uri
import androidx.work.impl.utils.NetworkRequestCompat

/**
 * Defines a set of requirements that need to be satisfied before a piece of work can run,
 * such as the required network type or the device being charging.
 */
class Constraints(
    val requiredNetworkRequestCompat: NetworkRequestCompat,
    requiredNetworkType: NetworkType,
    requiresCharging: Boolean,
    requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean,
    requiresStorageNotLow: Boolean,
    contentTriggerUpdateDelayMillis: Long,
    contentTriggerMaxDelayMillis: Long,
    contentUriTriggers: Set<ContentUriTrigger>,
) {
    /**
     * These nine properties have no initializer; each is assigned exactly once in the init block
     * at the end of the class.
     */
    val requiredNetworkType: NetworkType
    /**
     * @return `true` if we need the device to be charging.
     */
    val requiresCharging: Boolean

    /**
     * @return `true` if we need the device to be idle.
     */
    val requiresDeviceIdle: Boolean

    /**
     * @return `true` if we need the battery level not to be low.
     */
    val requiresBatteryNotLow: Boolean

    /**
     * @return `true` if we need the available storage on the device not to be low.
     */
    val requiresStorageNotLow: Boolean

    /**
     * @return the trigger content update delay (in milliseconds)
     */
    val contentTriggerUpdateDelayMillis: Long

    /**
     * @return the trigger max content delay (in milliseconds)
     */
    val contentTriggerMaxDelayMillis: Long
    /**
     * @return a collection of {@link ContentUriTrigger}s
     */
    val contentUriTriggers: Set<ContentUriTrigger>

    /**
     * Builder for the {@link Constraints}.
     */
    class Builder {
        // These defaults match the secondary constructor's defaults, so an untouched builder and
        // Constraints() hold the same values.
        private var networkRequestCompat: NetworkRequestCompat = NetworkRequestCompat()
        private var requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED
        private var requiresCharging: Boolean = false
        private var requiresDeviceIdle: Boolean = false
        private var requiresBatteryNotLow: Boolean = false
        private var requiresStorageNotLow: Boolean = false
        private var contentTriggerUpdateDelayMillis: Long = -1
        private var contentTriggerMaxDelayMillis: Long = -1
        private var contentUriTriggers: MutableSet<ContentUriTrigger> = mutableSetOf()
        /**
         * Specifies the required network type and resets the network request to its default.
         *
         * @param requiredNetworkType An enumerated value specifying the desired network
         * requirement.
         * @return The current {@link Builder}.
         */
        fun setRequiredNetworkType(requiredNetworkType: NetworkType): Builder {
            // Any network request held before this call is dropped, so build() sends only the
            // plain type with a fresh NetworkRequestCompat.
            networkRequestCompat = NetworkRequestCompat()
            this.requiredNetworkType = requiredNetworkType
            return this
        }

        /**
         * Builds {@link Constraints} for the worker.
         *
         * @return new instance of {@link Constraints}
         */
        fun build(): Constraints {
            // toSet() returns a new set, so later changes to the builder's mutable set do not
            // reach Constraints that were already built.
            val contentUriTriggers = contentUriTriggers.toSet()
            val contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
            val contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
            return Constraints(networkRequestCompat, requiredNetworkType, requiresCharging,
                requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers)
        }

    }

    /**
     * This constructor always supplies a fresh NetworkRequestCompat; only the primary constructor
     * and the copy constructor pass one in.
     */
    constructor(
        requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
        requiresCharging: Boolean = false,
        requiresDeviceIdle: Boolean = false,
        requiresBatteryNotLow: Boolean = false,
        requiresStorageNotLow: Boolean = false,
        contentTriggerUpdateDelayMillis: Long = -1,
        contentTriggerMaxDelayMillis: Long = -1,
        contentUriTriggers: Set<ContentUriTrigger> = emptySet(),
    ) : this(
        NetworkRequestCompat(),
        requiredNetworkType,
        requiresCharging,
        requiresDeviceIdle,
        requiresBatteryNotLow,
        requiresStorageNotLow,
        contentTriggerUpdateDelayMillis,
        contentTriggerMaxDelayMillis,
        contentUriTriggers
    )

    /**
     * The content-trigger fields get -1, -1 and an empty set, the same as the defaults elsewhere.
     */
    constructor(
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
    ) : this(
        requiredNetworkType,
        requiresCharging,
        requiresDeviceIdle,
        requiresBatteryNotLow,
        requiresStorageNotLow,
        -1,
        -1,
        emptySet()
    )

    // Leaves the device-idle requirement off.
    constructor(
        requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
        requiresCharging: Boolean = false,
        requiresBatteryNotLow: Boolean = false,
        requiresStorageNotLow: Boolean = false,
    ) : this(
        requiredNetworkType,
        requiresCharging,
        false,
        requiresBatteryNotLow,
        requiresStorageNotLow
    )

    /**
     * The network request and the trigger set are passed on as the same references, so the copy
     * shares them with other.
     */
    constructor(other: Constraints) : this(
        other.requiredNetworkRequestCompat,
        other.requiredNetworkType,
        other.requiresCharging,
        other.requiresDeviceIdle,
        other.requiresBatteryNotLow,
        other.requiresStorageNotLow,
        other.contentTriggerUpdateDelayMillis,
        other.contentTriggerMaxDelayMillis,
        other.contentUriTriggers
    )

    /**
     * @return A [NetworkRequest] for the desired {@link NetworkType} when available.
     */
    val networkRequest: NetworkRequest?
        get() {
            // This can be null. equals and hashCode both allow for a null request.
            return requiredNetworkRequestCompat.networkRequest
        }

    /**
     * Content-uri triggers contained in Constraints.
     *
     * @return `true` if there is at least 1 content-uri trigger in the WorkRequest
     */
    fun hasContentUriTriggers(): Boolean {
        return !contentUriTriggers.isEmpty()
    }

    /**
     * Content-uri trigger internal class
     */
    class ContentUriTrigger constructor(
        val uri: Uri,
        /**
         * Indicate if this content-uri triggers on descendants.
         */
        val isTriggeredForDescendants: Boolean,
    ) {

        /**
         * Two triggers are equal only when both the uri and the descendants flag match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            val that = other as ContentUriTrigger

            return if (isTriggeredForDescendants != that.isTriggeredForDescendants) false else this.uri == that.uri
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + isTriggeredForDescendants.hashCode()
            return result
        }

    }

    /**
     * The network requirement is compared through networkRequest, not through the
     * NetworkRequestCompat wrapper itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The exact-class check means an instance of any other class is never equal, even if its
        // fields match.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as Constraints

        if (requiresCharging != that.requiresCharging) return false
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false
        if (networkRequest != that.networkRequest) return false

        return if (requiredNetworkType != that.requiredNetworkType) false else contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // This folds the 64-bit value into an Int by XOR-ing its high and low halves. For -1, the
        // result is 0xFFFFFFFF00000000, and toInt() gives 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor contentTriggerUpdateDelayMillis.ushr(32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor contentTriggerMaxDelayMillis.ushr(32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        // A null request adds 0, which matches equals treating two null requests as equal.
        result = 31 * result + if (networkRequest != null) networkRequest.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // The network request is not printed, so two unequal Constraints can give the same string.
        return "Constraints{" +
                "requiredNetworkType=" + requiredNetworkType +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", " + '}'
    }

    companion object {
        /**
         * The shared instance has NOT_REQUIRED, every flag false, both delays -1 and no
         * content-uri triggers.
         */
        val DEFAULT = Constraints()
    }

    /**
     * The init block sits after the companion object, but it still runs during construction, so
     * every property is set before the instance can be used.
     */
    init {
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }
}
