/*
 * Composes the shelf screen into a ContentView on a plain Activity and checks layout,
 * recomposition and taps through tagged layout nodes. Before each test, composeShelf gives
 * shelfScreen an empty book list, the importing state and a lambda that records a file-import
 * request, then idles the main looper so composition and layout run. Tests find nodes by tag with
 * TaggedNodes.find and read their bounds in root coordinates; tap sends a down and an up at a
 * node's centre, then idles the looper again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The shelf screen composed, laid out and touched through the stand-in Compose runtime, as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ComposeRuntimeTest {
    /**
     * The composable lambda reads this state, so setting it makes the shelf recompose.
     */
    private final MutableState importing = ContinuationsKt.mutableStateOf(false);
    /**
     * A one-element array lets the callback record the request, because a lambda can only capture
     * effectively final values.
     */
    private final boolean[] fileImportAsked = new boolean[1];
    private ContentView view;

    @Before
    public void composeShelf() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ContentView(activity);
        Callback2 shelf = (composer, changed) -> {
            Closeables.shelfScreen(Collections.emptyList(), (Boolean) importing.getValue(), () -> {
                fileImportAsked[0] = true;
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE, book -> Unit.INSTANCE, book -> Unit.INSTANCE, BaseModifier.INSTANCE, null, null, true,
                    (book, bounds) -> Unit.INSTANCE, "v1.1", () -> Unit.INSTANCE, false, (book, action) -> Unit.INSTANCE,
                    book -> Unit.INSTANCE, () -> Unit.INSTANCE, (ComposerHandle) composer, 0, 6);
            return Unit.INSTANCE;
        };
        view.setContent(new ComposableBlock(1, true, shelf));
        activity.setContentView(view);
        // Idling the main looper is what runs the first composition, measure and layout; without
        // it the tree has no nodes to find.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void shelfFooterIsMeasuredAndPlacedAtTheBottomEnd() {
        float density = view.getResources().getDisplayMetrics().density;
        Rect2 importButton = bounds("library_import");
        // Distances are given in dp and converted with the display density, and the 0.5 delta
        // allows for rounding: the button ends 24 dp from the right and 20 dp from the bottom, and
        // is 48 dp wide.
        assertEquals(view.getWidth() - Math.round(24 * density), importButton.right, 0.5F);
        assertEquals(view.getHeight() - Math.round(20 * density), importButton.bottom, 0.5F);
        assertEquals(Math.round(48 * density), importButton.right - importButton.left, 0.5F);
        assertEquals(importButton.top, bounds("library_settings").top, 0.5F);
        // The settings button shares the import button's top and ends at least 12 dp to the left
        // of it.
        assertTrue(bounds("library_settings").right <= importButton.left - Math.round(12 * density));
    }

    @Test
    public void importingStateChangeRecomposesTheFooter() {
        assertNull(TaggedNodes.find(view.root, "library_cancel_import"));
        importing.setValue(true);
        // The new value takes effect only once the looper idles, and the footer then shows the
        // cancel button instead of the import button.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotNull(TaggedNodes.find(view.root, "library_cancel_import"));
        assertNull(TaggedNodes.find(view.root, "library_import"));
    }

    @Test
    public void tapsOpenTheImportMenuAndRunTheChosenImport() {
        assertNull(TaggedNodes.find(view.root, "library_import_file"));
        tap(bounds("library_import"));
        Rect2 fileItem = bounds("library_import_file");
        tap(fileItem);
        assertTrue(fileImportAsked[0]);
        // Choosing a menu item both runs its callback and closes the menu, so the item's node is
        // gone afterwards.
        assertNull(TaggedNodes.find(view.root, "library_import_file"));
    }

    private void tap(Rect2 bounds) {
        float x = (bounds.left + bounds.right) / 2;
        float y = (bounds.top + bounds.bottom) / 2;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so it counts as a tap and not a
        // drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private Rect2 bounds(String tag) {
        LayoutNode node = TaggedNodes.find(view.root, tag);
        assertNotNull(tag, node);
        return node.innerCoordinator.boundsInRoot();
    }
}
