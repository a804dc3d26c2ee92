/*
 * Chooses where a queue file lives: the default location is queue/inventory.json under the given
 * directory, and a task location is queue/tasks/<fileId>.json. resolveDirectory only builds File
 * paths and creates nothing.
 */
package unnamed

import java.io.File

sealed interface QueueFileLocation {
    val fileName: String

    fun resolveDirectory(existingPath: File): File

    class DefaultQueueLocation : QueueFileLocation {
        override val fileName: String
            get() = "inventory.json"

        override fun resolveDirectory(existingPath: File): File {
            return File(existingPath, "queue")
        }

    }

    class TaskQueueLocation(private val fileId: String) : QueueFileLocation {
        override val fileName: String
            get() = "$fileId.json"

        override fun resolveDirectory(existingPath: File): File {
            return File(File(existingPath, "queue"), "tasks")
        }
    }
}
