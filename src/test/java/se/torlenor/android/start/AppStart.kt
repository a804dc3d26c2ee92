package se.torlenor.android.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.ByteBuffer
import java.security.Security
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import se.torlenor.android.core.network.NetworkMonitor
import se.torlenor.android.server.TestKeyStore
import timber.log.Timber

/**
 * The start (build/start.sh): the host's part only. Robolectric creates the manifest's
 * application; the start does the device's part (deviceStart), then creates the activity that the
 * launcher intent (or the deep link in -Dstart.uri) resolves to; what the screen shows goes to
 * target/start/screen.png and tree.txt.
 * Not a test of the build (its name keeps it out of `mvn verify`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class AppStart {

    private val out = File("target/start").apply { mkdirs() }
    private val report = StringBuilder()

    @Test
    fun start() {
        try {
            run()
        } catch (e: Throwable) {
            report.append("the start stopped: ").append(e).append('\n')
            e.stackTrace.take(25).forEach { report.append("    at ").append(it).append('\n') }
            generateSequence(e.cause) { it.cause }.forEach { report.append("caused by: ").append(it).append('\n') }
        }
        File(out, "report.txt").writeText(report.toString())
    }

    private fun run() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        report.append("application: ").append(app.javaClass.name).append('\n')
        if (!compiled(APPLICATION)) report.append(
            if (File("target/classes/" + APPLICATION.replace('.', '/') + ".class").exists()) {
                "$APPLICATION is compiled, but build/hilt.py made no Hilt graph for it (the build's \"hilt:\" lines say why)\n"
            } else {
                "$APPLICATION is not compiled: ${leftOutReason(APPLICATION)}\n"
            }
        )
        val uri = System.getProperty("start.uri").orEmpty()
        val intent = if (uri.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        } ?: return fail("no activity answers the launcher intent")
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: return fail("no activity in the manifest answers $intent")
        val activityClass = try {
            Class.forName(info.name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            return fail("${info.name} is not compiled: ${leftOutReason(info.name)}")
        }
        report.append("intent: ").append(intent).append('\n').append("activity: ").append(info.name).append('\n')
        report.append("providers: ").append(deviceStart(app).joinToString()).append('\n')
        report.append("logging trees: ").append(Timber.forest().joinToString { it.javaClass.name }.ifEmpty { "none" }).append('\n')
        val launched = System.nanoTime()
        // frames wait for the clock, so that an endless animation (a progress spinner) can't keep setup's idle busy
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(activityClass, intent.setClassName(app, info.name)).setup()
        // the app's requests answer on other threads: let real time pass as well as the looper's
        repeat(50) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        val activity = controller.get()
        val decor = activity.window.decorView
        report.append("shows: ").append(activity.javaClass.name).append(if (activity.isFinishing) " (finishing)" else "").append('\n')
        val seconds = (System.nanoTime() - launched) / 1_000_000_000
        report.append("after $seconds s, past the splash screen's 3 s: ")
            .append(if (activity.isFinishing || activity.isDestroyed) "the activity has ended" else "the app is still running").append('\n')
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val tree = StringBuilder()
        dump(decor, 0, tree)
        // a prompt that the start shows over the activity (the consent dialog) is a window of its own
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            report.append("dialog: ").append(dialog.javaClass.name).append('\n')
            dialog.window?.decorView?.let { dump(it, 0, tree.append("dialog:\n")) }
        }
        File(out, "tree.txt").writeText(tree.toString())
        report.append("wrote target/start/screen.png (${bitmap.width}x${bitmap.height}) and target/start/tree.txt\n")
    }

    companion object {
        const val APPLICATION = "se.torlenor.android.TorlenorApplication"

        fun compiled(name: String) = runCatching { Class.forName(name, false, AppStart::class.java.classLoader) }.isSuccess

        /**
         * The device's part of a start, which Robolectric leaves to its host: the manifest's content
         * providers are installed (androidx.startup's runs LoggerInitializer; Picasso's keeps its
         * context), the key store is there (src/test's in-memory AndroidKeyStore) and the network comes
         * up, as a device's does after the app has registered for it. Gives the providers' names.
         * The native graphics runtime looks up java.io.FileDescriptor, java.nio.Buffer and its seven typed
         * buffers all at once, at the first native call that takes a buffer or a file descriptor, through a
         * JNIEnv that it keeps in one global: when two threads make that first call (the image loader's
         * decoders), one looks up with the other's JNIEnv, fails, and the JVM aborts. One such call here, on
         * the main thread, has them all known before the app's threads run.
         */
        fun deviceStart(app: Application): List<String> {
            nativeBuffersKnown()
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
            val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            providers.forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
            networkComesUp(app)
            return providers.map { it.name }
        }

        /** One native call that takes a buffer, on the main thread (see deviceStart). */
        fun nativeBuffersKnown() = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))

        /** The network comes up once the app has registered for it, which it does from a background thread. */
        fun networkComesUp(app: Application) {
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val shadow = Shadows.shadowOf(connectivity)
            val deadline = System.nanoTime() + 10_000_000_000
            while (shadow.networkCallbacks.none { it.javaClass.name.startsWith(NetworkMonitor::class.java.name) } && System.nanoTime() < deadline) Thread.sleep(10)
            shadow.networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        }
    }

    private fun fail(why: String) {
        report.append(why).append('\n')
    }

    private fun leftOutReason(className: String): String {
        val path = className.replace('.', '/')
        return File("build/left-out.txt").takeIf { it.exists() }?.readLines()
            ?.firstOrNull { it.startsWith("$path.kt\t") || it.startsWith("$path.java\t") }
            ?.let { "on build/left-out.txt: " + it.substringAfter('\t') } ?: "not on build/left-out.txt"
    }

    private fun dump(view: View, depth: Int, sb: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        sb.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) runCatching { sb.append(" #").append(view.resources.getResourceEntryName(view.id)) }
        if (view is TextView && !view.text.isNullOrEmpty()) sb.append(" \"").append(view.text).append('"')
        view.contentDescription?.let { sb.append(" desc=\"").append(it).append('"') }
        sb.append('\n')
        if (view is RootForTest) dumpSemantics(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1, sb)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, sb)
    }

    private fun dumpSemantics(node: SemanticsNode, depth: Int, sb: StringBuilder) {
        val c = node.config
        val parts = listOfNotNull(
            c.getOrNull(SemanticsProperties.TestTag)?.let { "tag=$it" },
            c.getOrNull(SemanticsProperties.Text)?.joinToString()?.let { "\"$it\"" },
            c.getOrNull(SemanticsProperties.EditableText)?.let { "edit=\"$it\"" },
            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "desc=\"$it\"" },
            c.getOrNull(SemanticsProperties.Role)?.let { "role=$it" },
        )
        if (parts.isNotEmpty()) sb.append("  ".repeat(depth)).append(parts.joinToString(" ")).append('\n')
        node.children.forEach { dumpSemantics(it, if (parts.isEmpty()) depth else depth + 1, sb) }
    }
}
