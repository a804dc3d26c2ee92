/*
 * Receives one result, typed only as Object, through accept.
 */
package unnamed;

public interface ResultConsumer {

    void accept(Object result);

}
