/*
 * Supplies new JwtUtil objects; with no dependencies, one factory from create() serves all
 * callers.
 */
package se.torlenor.android.core.network.di;

import dagger.internal.Factory;

public final class JwtUtil_Factory implements Factory<JwtUtil> {
  @Override
  public JwtUtil get() {
    return newInstance();
  }

  public static JwtUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwtUtil newInstance() {
    return new JwtUtil();
  }

  /**
   * Loaded on the first create() call, which gives lazy one-time initialization.
   */
  public static final class InstanceHolder {
    static final JwtUtil_Factory INSTANCE = new JwtUtil_Factory();

    private InstanceHolder() {}
  }
}
