package unnamed

import java.util.Date

fun Date.toEpochSeconds() : Long {
    // Integer division truncates toward zero. For example, 1999 ms gives 1 and -1500 ms gives -1.
    return time / 1000
}
