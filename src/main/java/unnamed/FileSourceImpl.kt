/*
 * A FileException subclass that only passes the file to its parent constructor.
 */
package unnamed

import java.io.File

class FileSourceImpl : FileException {
  constructor(file: File) : super(file) {}
}
