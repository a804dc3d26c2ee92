/*
 * Declares access to WorkManager Dependency records; insertDependency takes one Dependency to add.
 */
package unnamed

import androidx.work.impl.model.Dependency

interface DependencyDao {

    fun insertDependency(dependency: Dependency)

    fun b(id: String): List<String>

    fun c(id: String): Boolean

    fun d(id: String): Boolean
}
