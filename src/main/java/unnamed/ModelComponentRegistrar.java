package unnamed;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

/** Creates a {@link ModelDownloadManager} from the components of the given container. */
public final class ModelComponentRegistrar implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    // Each call creates a new ModelDownloadManager and needs Context, Clock2 and ModelFileHelper
    // from the container; Context is fetched twice.
    return new ModelDownloadManager(
        Providers.of(container.get(Context.class)),
        new ContextHolder(Providers.of(container.get(Context.class))),
        container.get(Clock2.class),
        container.get(ModelFileHelper.class));
  }
}
