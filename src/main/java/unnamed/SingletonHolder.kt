/*
 * Declares an empty public object that has no members or state.
 */
package unnamed

public object SingletonHolder
