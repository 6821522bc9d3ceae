// Stand-in for kotlinx's CoroutineScope/context cancel(): cancels the job of a coroutine context.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CommonKt {
    private CommonKt() {
    }

    // A context without a job cannot be cancelled, as kotlinx's CoroutineScope.cancel reports.
    public static void cancel(AppScope context, CancellationException cause) {
        JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + context);
        }
        job.cancel(cause);
    }

    /** LazyListScope as the content block sees it: item(key, content) adds one item; content gets the composer. */
    public static final class ItemsScope {
        public final java.util.ArrayList<Object> keys = new java.util.ArrayList<>();
        public final java.util.ArrayList<Mapper> contents = new java.util.ArrayList<>();

        public void item(Object key, Mapper content) {
            keys.add(key);
            contents.add(content);
        }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * userScrollEnabled, flingBehavior, content): runs content into an ItemsScope and composes every
     * item, keyed, in a column padded by contentPadding. Items are all composed (the shelf holds few rows).
     */
    public static void lazyColumn(Modifier2 modifier, Wrapper state, PaddingSpec contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
            Mapper content, Composer composer, int changed) {
        composer.startReplaceGroup(-740714857);
        ItemsScope scope = new ItemsScope();
        content.invoke(scope);
        Modifier2 padded = contentPadding == null ? modifier : Lookup.padding(modifier, contentPadding.start, contentPadding.top,
                contentPadding.end, contentPadding.bottom, 0);
        // The arrangement and alignment arguments give way to a fixed arrangement and horizontal
        // centring. State, reverseLayout, userScrollEnabled and flingBehavior go unused, and no
        // scrolling is set up here. Compose's LazyColumn honours them all.
        NodeEmitter.layout(composer, new km(SnapshotUtils.COLUMN_ARRANGEMENT, Alignments.centerHorizontally), padded, () -> {
            for (int i = 0; i < scope.keys.size(); i++) {
                composer.startMovableGroup(-1730420340, scope.keys.get(i));
                scope.contents.get(i).invoke(composer);
                composer.endGroup(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(false);
    }
}
