/*
 * Creates a DefaultSink and wraps a Sink or an OkioSource in Okio's buffered implementations.
 */
package unnamed

import okio.RealBufferedSink
import okio.RealBufferedSource
import okio.BufferedSink
import okio.BufferedSource as ResponseBody2

fun createBuffer(): Sink = DefaultSink()

fun Sink.toBufferedSink(): BufferedSink =
    RealBufferedSink(this)

fun OkioSource.toBufferedSource(): ResponseBody2 =
    RealBufferedSource(this)
