/*
 * Builds a translator for one language pair. It splits the options' language string into source
 * and target, creates a model task for that pair, and wires the shared context, file helper,
 * preferences and download settings into a new translator instance. Each call builds new helper
 * objects for the model manager and logging.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import com.google.mlkit.common.sdkinternal.model.RemoteModelFileManager;

public final class TranslatorFactory {
    public final Context context;
    public final ModelDownloadConfig config;
    public final MlKitContext mlKitContext;
    public final ModelTaskFactory modelClient;
    public final ModelFileHelper modelFileHelper;
    public final com.google.mlkit.common.sdkinternal.SharedPrefManager sharedPrefManager;

    public TranslatorFactory(MlKitContext mlKitContext, Context context, ModelTaskFactory modelTaskFactory, ModelDownloadConfig downloadConfig, ModelFileHelper modelFileHelper, com.google.mlkit.common.sdkinternal.SharedPrefManager sharedPrefManager) {
        this.mlKitContext = mlKitContext;
        this.context = context;
        this.modelClient = modelTaskFactory;
        this.config = downloadConfig;
        this.modelFileHelper = modelFileHelper;
        this.sharedPrefManager = sharedPrefManager;
    }

    public final com.google.mlkit.nl.translate.internal.zzh createTranslator(com.google.mlkit.nl.translate.a translateOptions) {
        // The string must hold at least two parts joined by an underscore. For example, "en_de"
        // gives source "en" and target "de". A string with no underscore throws
        // ArrayIndexOutOfBoundsException, and any parts after the second are ignored.
        String[] languageParts = translateOptions.e().split("_");
        LanguagePairBuilder languagePairBuilder = new LanguagePairBuilder();
        languagePairBuilder.setSourceLanguage(languageParts[0]);
        languagePairBuilder.setTargetLanguage(languageParts[1]);
        LanguagePair languagePair = languagePairBuilder.build();
        // The one model task is shared by the translator and the zzt wrapper, so both act on the
        // same task.
        ModelTask modelTask = this.modelClient.createModelTask(languagePair);
        // static read so the settings class is initialized before use
        Object sharedState = ModelManagerSettings.SHARED_STATE;
        String modelName = ModelNameUtils.toModelName(translateOptions.f());
        return new com.google.mlkit.nl.translate.internal.zzh(
                this.context,
                new RemoteModelFileManager(this.mlKitContext, translateOptions, null, this.modelFileHelper, new ModelManagerSettings(this.mlKitContext, modelName)),
                translateOptions,
                this.config,
                modelTask,
                new com.google.mlkit.nl.translate.internal.zzt(modelTask),
                (DownloadManager) this.context.getSystemService("download"),
                this.modelFileHelper,
                this.sharedPrefManager,
                new ModelStatsLogger());
    }
}
