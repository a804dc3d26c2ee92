/*
 * Its protected constructor passes null for all three BaseRuntimeException arguments.
 */
package unnamed

public class EmptyPopupLayout protected constructor() : BaseRuntimeException(null, null, null)
