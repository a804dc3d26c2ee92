package unnamed

/**
 * A decorator that wraps the content of a [NavEntry] in a state provider of the given
 * [SaveableStateRegistry], keyed by the entry's content key.
 *
 * @param saveableStateHolder The [SaveableStateRegistry] to be used for saving and restoring state.
 */
public class SaveableStateNavEntryDecorator<T : Any>(
    saveableStateHolder: SaveableStateRegistry,
) : NavConfig2<T>(
    onPop = { key -> saveableStateHolder.removeState(key) },
    decorate = { entry ->
        saveableStateHolder.SaveableStateProvider(key = entry.contentKey) {
            // The content runs inside a provider keyed by contentKey. onPop removes the state
            // under that same key.
            entry.Content()
        }
    }
)
