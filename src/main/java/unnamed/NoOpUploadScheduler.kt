/*
 * Implements UploadScheduler with start and stop methods that both return without doing anything.
 */
package unnamed

import com.datadog.android.core.internal.data.upload.UploadScheduler

internal class NoOpUploadScheduler : UploadScheduler {

    override fun startScheduling() {
        // No op
    }

    override fun stopScheduling() {
        // No op
    }
}
