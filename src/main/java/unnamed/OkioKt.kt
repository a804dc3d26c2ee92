/*
 * Offers Okio-style extension functions that turn files, streams and sockets into sinks and
 * sources, add buffering, and scope a file system to a path. Each function only forwards to a
 * helper.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

import okio.FileSystem
import okio.Path
import okio.internal.DefaultSocket.SocketSink
import okio.BufferedSource
import okio.BufferedSink

public fun blackholeSink(): Sink = OkioStreams.blackholeSink()

public fun FileSystem.rootedFileSystem(path: Path): FileSystem =
    FileSystemSupport.rootedFileSystem(this, path)

public fun Sink.buffer(): BufferedSink = OkioStreams.bufferSink(this)

public fun OkioSource.buffer(): BufferedSource = OkioStreams.bufferSource(this)

public fun File.sink(append: Boolean = false): Sink = okio.b.a(this, append)

public fun OutputStream.sink(): Sink = okio.b.b(this)

@Throws(IOException::class)
public fun Socket.sink(): SocketSink = okio.b.d(this)

public fun File.source(): OkioSource = okio.b.e(this)

public fun InputStream.source(): OkioSource = okio.b.f(this)
