/*
 * A TextEditOperation whose toString always throws NullPointerException.
 */
package unnamed

class EditingBufferStub : TextEditOperation {
  override fun toString(): String = throw NullPointerException()
}
