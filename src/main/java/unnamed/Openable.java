/*
 * Declares a contract for a resource that can be opened and then closed.
 */
package unnamed;

public interface Openable {

  void open();

  void close();
}
