/*
 * Single-method callback that receives one result of type O.
 */
package unnamed

public interface ResultCallback<O> {
	public fun onResult(result: O)
}
