/*
 * Supplies Gson's JsonParser from CoreModule, with no dependency besides the module. get() goes
 * through the static method, which also serves callers that hold the module directly.
 */
package se.torlenor.android.core.di;

import com.google.gson.JsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoreModule_ProvideJsonParser$app_releaseFactory implements Factory<JsonParser> {
  public final CoreModule module;

  public CoreModule_ProvideJsonParser$app_releaseFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public JsonParser get() {
    // Asks the module on each call; nothing is cached here.
    return provideJsonParser$app_release(module);
  }

  public static CoreModule_ProvideJsonParser$app_releaseFactory create(CoreModule module) {
    return new CoreModule_ProvideJsonParser$app_releaseFactory(module);
  }

  public static JsonParser provideJsonParser$app_release(CoreModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonParser$app_release());
  }
}
