/*
 * Supplies CurrentBankSubjectImpl instances through one shared, stateless factory; each get call
 * builds a fresh object that needs no dependencies.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CurrentBankSubjectImpl_Factory implements Factory<CurrentBankSubjectImpl> {
  @Override
  public CurrentBankSubjectImpl get() {
    return newInstance();
  }

  public static CurrentBankSubjectImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CurrentBankSubjectImpl newInstance() {
    return new CurrentBankSubjectImpl();
  }

  /**
   * The nested holder creates INSTANCE when the holder class is first used, so create returns the
   * same factory object on every call.
   */
  public static final class InstanceHolder {
    public static final CurrentBankSubjectImpl_Factory INSTANCE = new CurrentBankSubjectImpl_Factory();

    public static CurrentBankSubjectImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
