package unnamed

/*** Extension property that converts a time interval from milliseconds to seconds.*/
val Long.millisToSeconds: Long
    get() = this / 1_000

/*** Extension property that converts a time interval from seconds to milliseconds.*/
val Long.secondsToMillis: Long
    get() = this * 1_000
