package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty

/**
 * No migrations by default, and the context is not read.
 */
internal fun defaultMigrations(context: Context): List<DataMigration<Preferences>> = emptyList()

/**
 * Creates a read-only property delegate for a preferences data store with the given [name].
 *
 * @param name The preferences store name.
 * @param corruptionHandler The corruption handler, or null.
 * @param produceMigrations Produces the migrations for the given context.
 * @param scope The scope the data store runs in.
 */
fun preferencesDataStore(
	name: String,
	corruptionHandler: ProducedDataSource<Preferences>? = null,
	produceMigrations: Transformer<Context, List<DataMigration<Preferences>>> = ({ context -> defaultMigrations(context) }),
	scope: CoroutineScope = CoroutineScope(by8.b() + createDefaultJob())
): ReadOnlyProperty<Context, StoreHandle<Preferences>> {
	// The delegate builds the store. This function only forwards the four arguments, and a call
	// without a scope gets a new one.
	return PreferenceDataStoreDelegate(
		name,
		corruptionHandler,
		produceMigrations,
		scope
	)
}
