package unnamed;

import androidx.window.core.layout.WindowSizeClass;

import java.util.List;
import java.util.ListIterator;

/**
 * A concrete implementation of `EntryMapper` designed to display a list-detail
 * scene on larger screens.
 *
 * This strategy expects the back stack to contain:
 * 1. The List Pane (primary content)
 * 2. The Detail Pane (supporting content) as the last entry
 *
 * @param windowSizeClass The [WindowSizeClass] used to determine if the device
 * has sufficient width to render the list-detail layout.
 */
public final class ListDetailSceneStrategy implements EntryMapper {

    public final WindowSizeClass windowSizeClass;

    public ListDetailSceneStrategy(WindowSizeClass windowSizeClass) {
        // Checked here so a null size class fails at construction, not on the first calculateScene
        // call.
        if (windowSizeClass == null) {
            throw new NullPointerException("windowSizeClass");
        }

        this.windowSizeClass = windowSizeClass;
    }

    /**
     * Attempts to build a [ListDetailScene] from the provided list of entries.
     *
     * @param entries The current back stack.
     * @return A [ListDetailScene] if the provided entries and the window width constraints
     * allow for a list-detail layout, or `null` otherwise.
     */
    @Override
    public NavEntry calculateScene(OnBackHolder slots, List entries) {
        // slots is checked for null but is not otherwise used when building the scene.
        if (slots == null) {
            throw new NullPointerException("slots");
        }
        if (entries == null) {
            throw new NullPointerException("entries");
        }

        // A scene is attempted only when windowSizeClass.c(600) is true; otherwise null is
        // returned and no entry is inspected.
        return windowSizeClass.c(600) ? tryCreateScene(entries) : null;
    }

    /**
     * The raw entries list is treated as ComposablePane elements; an element of another type fails
     * with ClassCastException when read.
     */
    private ListDetailScene tryCreateScene(List<ComposablePane> panes) {
        // For this simple implementation, we assume the detail pane is the last item in the back stack.
        // We use the presence of specific metadata keys to verify that the conditions are met for the
        // panes to be shown in ListDetailScene.
        ComposablePane pane = kotlin.collections.CollectionsKt.lastOrNull(panes);
        // An empty back stack yields no scene.
        if (pane == null) {
            return null;
        }

        // Check if the last entry has registered itself as a "Detail" pane.
        if (!pane.getMetadata().containsKey("ListDetailScene-Detail")) {
            return null;
        }

        // Find the most recent entry that has registered itself as a "List" pane.
        ComposablePane listPane = null;
        // The backward search starts at the last entry, so a pane carrying both keys can serve as
        // both list and detail.
        for (ListIterator<ComposablePane> iterator = panes.listIterator(panes.size()); iterator.hasPrevious();) {
            ComposablePane previous = iterator.previous();
            boolean hasListMetadata = previous.getMetadata().containsKey("ListDetailScene-List");
            if (hasListMetadata) {
                listPane = previous;
                break;
            }
        }
        if (listPane == null) {
            return null;
        }

        Object slot2 = listPane.getContentKey();

        // If we have enough width, construct the two-pane scene.
        return new ListDetailScene(
                slot2,
                kotlin.collections.CollectionsKt.dropLast(panes, 1),
                listPane,
                pane
        );
    }
}
