/*
 * Holds the image flow of a view and lets it be swapped or cleared; job always returns the latest
 * value set.
 */
package unnamed

import android.view.View
import kotlin.jvm.Volatile
import kotlinx.coroutines.flow.Flow

class ViewJobHolder(
	private val view: View,
	job: Flow<ImageSource>?,
) : JobProvider {

	@Volatile
	private var currentJob: Flow<ImageSource>? = job

	override val job: Flow<ImageSource>?
		get() = currentJob

	fun setJob(job: Flow<ImageSource>?) {
		this.currentJob = job
	}
}
