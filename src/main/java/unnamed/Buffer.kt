package unnamed

import okio.RealBufferedSink
import okio.RealBufferedSource

fun createBuffer(): Sink = DefaultSink()

/**
 * Wraps the sink in okio buffering so small writes are batched.
 */
fun Sink.toBufferedSink(): BufferedSink =
    RealBufferedSink(this)

fun OkioSource.toBufferedSource(): ResponseBody2 =
    RealBufferedSource(this)
