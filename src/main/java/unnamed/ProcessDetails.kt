package unnamed

/**
 * Details of device process.
 *
 * @param processName Name of the process.
 * @param pid Process id.
 * @param importance Process importance.
 * @param isDefaultProcess Identifies if this is default process of its package.
 *
 */
class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
) {
    /**
     * Equal only when all four fields match; hashCode must combine the same fields.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ProcessDetails -> return false
        }

        when {
            processName != other.processName -> return false
            pid != other.pid -> return false
            importance != other.importance -> return false
            isDefaultProcess != other.isDefaultProcess -> return false
        }

        return true
    }

    /**
     * Combines the fields with factor 31, and Int overflow wraps. For example, name hash 1, pid 2,
     * importance 3 and true (1231) give ((1*31+2)*31+3)*31+1231 = 33037.
     */
    override fun hashCode(): Int {
        var result = processName.hashCode()
        result = 31 * result + pid
        result = 31 * result + importance
        result = 31 * result + isDefaultProcess.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProcessDetails(processName=$processName, pid=$pid, importance=$importance, isDefaultProcess=$isDefaultProcess)"
    }
}
