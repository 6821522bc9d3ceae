package com.dorvivex.listai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.BlobStore;
import unnamed.BlockNode;
import unnamed.BlockTexts;
import unnamed.BookLocation;
import unnamed.Bookmark;
import unnamed.BookmarkQuery;
import unnamed.FontSizeStep;
import unnamed.LibraryImportViewModel;
import unnamed.PageStatus;
import unnamed.PairLambda;
import unnamed.PositionSource;
import unnamed.PreferenceKeys;
import unnamed.PreferenceSnapshot;
import unnamed.ProgressChangeLambda;
import unnamed.ProgressInput;
import unnamed.ProgressInputMode;
import unnamed.QueryFlows;
import unnamed.ReadPhaseState;
import unnamed.ReaderComposables;
import unnamed.ReaderLocation;
import unnamed.ReaderSettings;
import unnamed.ReaderTheme;
import unnamed.ReadingPosition;
import unnamed.ReadingProgress;
import unnamed.ViewModelAction;
import unnamed.ViewModelLambda;
import unnamed.WrappedFlow;
import unnamed.db0;
import unnamed.dd;
import unnamed.ly;
import unnamed.q01;

/**
 * The reader panel's jobs as the shelf host hands them to the reader (ShelfTransitions):
 * bookmarks added at the reported place (ViewModelLambda 5), listed by the bookmark flow and
 * deleted (ViewModelAction 5); appearance changes (ViewModelAction 3) persisted to the
 * preferences; the position screen's percent and page inputs.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReaderPanelTest {
    @Test
    public void aBookmarkAddedAtThePlaceIsListedWithItsPlaceAndDeleted() {
        LibraryImportViewModel viewModel = start();
        // On the first start the bundled sample is imported and opened.
        ReadPhaseState open = (ReadPhaseState) viewModel.activeSession.getValue();
        assertNotNull(open);
        String bookId = open.session.book.id;
        BlockNode block = firstBlockWithText(open.session.book.blocks);
        String text = BlockTexts.textOf(block);
        BookLocation place = new BookLocation(3, 40L, block.id());
        // The reader reports its place as the pages turn, then the panel's add button runs.
        new PairLambda(18, viewModel, open).invoke(new ReadingProgress(place, PageStatus.OPEN, 0.2F, null, 0, null));
        BlobStore store = viewModel.repository.getDatabase();
        // The bookmark list as the shelf host builds it for the open book.
        WrappedFlow bookmarkFlow = new WrappedFlow(3, QueryFlows.observe(store.db, new String[] {"bookmarks"}, new BookmarkQuery(bookId, 2)));
        StateFlow<Object> bookmarks = FlowKt.stateIn(bookmarkFlow.asFlow(), viewModel.getScope(), SharingStarted.Companion.getEagerly(), null);
        LibraryDatabaseTest.waitFor(() -> bookmarks.getValue() != null);
        assertEquals(0, ((List<?>) bookmarks.getValue()).size());

        new ViewModelLambda(viewModel, 5).compute();
        LibraryDatabaseTest.waitFor(() -> ((List<?>) bookmarks.getValue()).size() == 1);

        Bookmark bookmark = (Bookmark) ((List<?>) bookmarks.getValue()).get(0);
        assertEquals(bookId, bookmark.bookId);
        assertEquals(text.substring(3).trim(), bookmark.snippet);
        // The row's open action jumps to the bookmark's place.
        assertEquals(place, new BookLocation(bookmark.charOffset, bookmark.globalOffset, bookmark.blockId));

        new ViewModelAction(viewModel, 5).invoke(bookmark);
        LibraryDatabaseTest.waitFor(() -> ((List<?>) bookmarks.getValue()).isEmpty());
    }

    @Test
    public void appearanceChoicesPersistAndStoredValuesOutOfRangeFallBack() throws Exception {
        LibraryImportViewModel viewModel = start();
        StateFlow<Object> appearance = viewModel.getReaderAppearance();
        assertEquals(new ReaderSettings(18.0F, ReaderTheme.LIGHT), appearance.getValue());
        // The settings screen's theme swatch and larger-text button, with the shelf host's callback.
        db0 onSettingsChange = ReaderComposables.callback(new ViewModelAction(viewModel, 3));
        new dd(onSettingsChange, (ReaderSettings) appearance.getValue(), ReaderTheme.DARK, 12).a();
        LibraryDatabaseTest.waitFor(() -> ((ReaderSettings) appearance.getValue()).theme == ReaderTheme.DARK);
        new FontSizeStep(onSettingsChange, (ReaderSettings) appearance.getValue(), 1).a();
        ReaderSettings chosen = new ReaderSettings(19.0F, ReaderTheme.DARK);
        LibraryDatabaseTest.waitFor(() -> chosen.equals(appearance.getValue()));

        // A restart reads the preferences file again.
        Context context = viewModel.context;
        assertEquals(chosen, firstAppearance(new PreferenceKeys(context)));

        assertEquals(new ReaderSettings(18.0F, ReaderTheme.DARK), storedAndRead(context, 40.0F, "DARK"));
        assertEquals(new ReaderSettings(18.0F, ReaderTheme.SYSTEM), storedAndRead(context, 11.5F, "SYSTEM"));
        assertEquals(new ReaderSettings(18.0F, ReaderTheme.LIGHT), storedAndRead(context, Float.NaN, "SEPIA"));
        assertEquals(new ReaderSettings(12.0F, ReaderTheme.DARK), storedAndRead(context, 12.0F, "DARK"));
        assertEquals(new ReaderSettings(32.0F, ReaderTheme.DARK), storedAndRead(context, 32.0F, "DARK"));
    }

    @Test
    public void percentAndPageInputsMoveToThePlaceTheyName() {
        ReaderLocation here = new ReaderLocation("b-2", 10, 300L);
        List<ReadingPosition> pages = List.of(
                new ReadingPosition(new ReaderLocation("b-0", 0, 0L), 0.0F, 1, 4, "One"),
                new ReadingPosition(new ReaderLocation("b-1", 0, 250L), 0.25F, 2, 4, "One"),
                new ReadingPosition(here, 0.5F, 3, 4, "Two"),
                new ReadingPosition(new ReaderLocation("b-3", 5, 750L), 0.75F, 4, 4, "Two"));
        ReadingPosition current = new ReadingPosition(here, 0.5F, 3, 4, "Two");
        PositionSource positions = new PositionSource(current, pages);
        q01 input = ly.f0(new ProgressInput(current, "50", "3", ProgressInputMode.RULER));

        // A percent takes the start of the page it falls on, keeping the percent asked for.
        new ProgressChangeLambda(positions, input, 1).invoke("80");
        assertEquals(new ProgressInput(new ReadingPosition(new ReaderLocation("b-3", 5, 750L), 0.8F, 4, 4, "Two"), "80", "4", ProgressInputMode.PERCENT),
                input.getValue());
        // A percent out of range leaves the place where it was.
        new ProgressChangeLambda(positions, input, 1).invoke("120");
        assertEquals(new ReaderLocation("b-3", 5, 750L), ((ProgressInput) input.getValue()).position.location);

        new ProgressChangeLambda(positions, input, 2).invoke("2");
        assertEquals(new ProgressInput(pages.get(1), "25.0", "2", ProgressInputMode.PAGE), input.getValue());
        // A page that is not known leaves the place where it was.
        new ProgressChangeLambda(positions, input, 2).invoke("9");
        assertEquals(pages.get(1), ((ProgressInput) input.getValue()).position);

        // Before the pages are counted, a percent is scaled from the current offset (300 at 50%).
        PositionSource counting = new PositionSource(current, List.of());
        new ProgressChangeLambda(counting, input, 1).invoke("25");
        assertEquals(new ReaderLocation(null, 0, 150L), ((ProgressInput) input.getValue()).position.location);
        assertFalse(counting.paginationComplete());
    }

    private static LibraryImportViewModel start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryImportViewModel viewModel = (LibraryImportViewModel) ((ListaiApplication) activity.getApplication()).lazyGraph.getValue();
        LibraryDatabaseTest.waitFor(() -> !viewModel.getImportMode().getValue());
        return viewModel;
    }

    private static BlockNode firstBlockWithText(List<?> blocks) {
        for (Object block : blocks) {
            if (BlockTexts.textOf((BlockNode) block).trim().length() > 10) {
                return (BlockNode) block;
            }
        }
        throw new AssertionError("no text block");
    }

    /** Stores a text size and theme name in the preferences file, then reads them as a restarted app does. */
    private static ReaderSettings storedAndRead(Context context, float fontSize, String theme) throws InterruptedException {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put(PreferenceKeys.FONT_SIZE, fontSize);
        values.put(PreferenceKeys.THEME, theme);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new PreferenceKeys(context).updateData((snapshot, inner) -> new PreferenceSnapshot(values), continuation));
        return firstAppearance(new PreferenceKeys(context));
    }

    private static ReaderSettings firstAppearance(PreferenceKeys store) throws InterruptedException {
        return (ReaderSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(store.getAppearance(), continuation));
    }
}
