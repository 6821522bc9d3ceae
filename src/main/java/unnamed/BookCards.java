package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dorvivex.listai.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The shelf's book cards: a row of the grid (cards itemWidth x itemHeight dp, 24dp apart, title
 * under each) and the card itself (cover and read percent). Each slot reports its bounds in root
 * through onBookPlaced (item, Rect2); a tap opens the book through onBookClick; the card whose menu is open (expandedBookId) shows it over the card; the card being
 * dragged leaves an empty slot, since the overlay draws it.
 */
public final class BookCards {
    private BookCards() {
    }

    public static void row(int rowIndex, ArrayList rows, float itemWidth, float itemHeight, boolean booksEmpty, boolean enabled,
            String selectedBookId, String draggedId, Mapper onBookClick, SuspendFunction onBookPlaced, Mapper onBookAction,
            String expandedBookId, Mapper onBookMenuDismiss, Composer composer) {
        composer.startReplaceGroup(1573129585);
        List row = rowIndex < rows.size() ? (List) rows.get(rowIndex) : new ArrayList();
        RowPolicy policy = Rows.measurePolicy(new SpacedArrangement(24.0F, null), Alignments.centerVertically, composer, 0);
        Modifier2 rowModifier = Lookup.size(EmptyModifier.INSTANCE, Float.NaN, itemHeight + 22.0F + 8.0F + 20.0F);
        NodeEmitter.layout(composer, policy, rowModifier, () -> {
            for (Object entry : row) {
                Item item = (Item) entry;
                composer.startMovableGroup(-1048723180, item.name);
                // The card whose book is away in the reader (selectedBookId) leaves an empty slot too.
                boolean dragged = item.name.equals(draggedId) || item.name.equals(selectedBookId);
                Modifier2 slot = Equality.onPositioned(Lookup.size(EmptyModifier.INSTANCE, itemWidth, itemHeight),
                        bounds -> onBookPlaced.invoke(item, bounds));
                if (!dragged) {
                    slot = ColorCodec.testTag(ModifierExt.clickable(slot, enabled, null, new SemanticRole(0),
                            () -> onBookClick.invoke(item), 0), "library_book_" + item.name);
                }
                NodeEmitter.layout(composer, ComposeHelpers.resolveFilter(Alignments.topStart, false), slot, () -> {
                    if (!dragged) {
                        card(item, composer);
                        if (item.name.equals(expandedBookId)) {
                            menu(item, onBookClick, onBookAction, onBookMenuDismiss, composer);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
                composer.endGroup(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /** The card's menu (open, share, remove); share and remove reach onBookAction as (item, 1 / 0). */
    private static void menu(Item item, Mapper onBookClick, Mapper onBookAction, Mapper onBookMenuDismiss, Composer composer) {
        composer.startReplaceGroup(-1290486313);
        Function3<Object, Object, Object, Object> items = (scope, menuComposer, changed) -> {
            Composer inner = (Composer) menuComposer;
            Menus.menuItem("library_menu_open", StringResources.get(R.string.library_menu_open, inner), () -> {
                onBookMenuDismiss.invoke(item);
                return onBookClick.invoke(item);
            }, null, inner);
            Menus.menuItem("library_menu_share", StringResources.get(R.string.library_menu_share, inner), () -> onBookAction.invoke(new kotlin.Pair(item, 1)), null, inner);
            Menus.menuItem("library_menu_remove", StringResources.get(R.string.library_menu_remove, inner), () -> onBookAction.invoke(new kotlin.Pair(item, 0)), null, inner);
            return kotlin.Unit.INSTANCE;
        };
        Menus.dropdownMenu(true, () -> onBookMenuDismiss.invoke(item), null, 0L, null, null, null, 0L, 0.0F,
                Lookup.composableLambda(-1290486312, items, composer), composer, 0);
        composer.endGroup(false);
    }

    /**
     * The card: the book's own cover image (an EPUB's or FB2's picture, a PDF's first page) when it
     * has one, else a painted cover in a colour picked from the id with the title; once reading has
     * begun, a strip along the bottom with the read part and the read percent.
     */
    public static void card(Item item, Composer composer) {
        composer.startReplaceGroup(-1290486311);
        boolean coverChanged = composer.changed(item.getCoverName());
        Object remembered = composer.rememberedValue();
        if (coverChanged || remembered == ComposerConstants.EMPTY) {
            remembered = new Bitmap[] {item.getCoverName() != null ? BitmapFactory.decodeFile(item.getCoverName()) : null};
            composer.updateRememberedValue(remembered);
        }
        Bitmap image = ((Bitmap[]) remembered)[0];
        float fraction = item.getProgress().fraction;
        String percent = StringResources.stringResourceFormatted(R.string.insert_percent_value,
                new Object[] {Math.round(fraction * 100.0F)}, composer);
        int hue = Math.abs(item.name.hashCode()) % 360;
        int argb = android.graphics.Color.HSVToColor(new float[] {hue, 0.35F, 0.75F});
        long cover = ((long) argb) << 32;
        Mapper draw = scope -> {
            DrawScope2 drawScope = (DrawScope2) scope;
            Canvas canvas = drawScope.canvasScope.drawContext.canvas.nativeCanvas;
            long size = drawScope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            float density = drawScope.canvasScope.density;
            if (image != null) {
                canvas.drawBitmap(image, null, new RectF(0.0F, 0.0F, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            drawScope.drawContent();
            if (fraction > 0.0F) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(0xB0000000);
                canvas.drawRect(0.0F, height - 22.0F * density, width, height, paint);
                paint.setColor(0xFFF2C14E);
                canvas.drawRect(0.0F, height - 3.0F * density, width * fraction, height, paint);
                paint.setColor(0xFFFFFFFF);
                paint.setTextSize(12.0F * density);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(percent, width - 8.0F * density, height - 8.0F * density, paint);
            }
            return kotlin.Unit.INSTANCE;
        };
        Modifier2 coverModifier = DrawModifiers.drawWith(image != null ? Lookup.fillMaxSize
                : ModifierExt.withBackground(Lookup.fillMaxSize, cover, Shapes.rounded(2.0F)), draw);
        NodeEmitter.layout(composer, ComposeHelpers.resolveFilter(Alignments.center, false), coverModifier, () -> {
            if (image == null) {
                Texts.text(item.getTitle(), Lookup.padding(EmptyModifier.INSTANCE, 12.0F, 12.0F, 12.0F, 12.0F, 0), 0xFFFFFFFFL << 32,
                        0L, null, null, 0L, null, 0L, 2, true, 4, 1, null, composer, 0, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(false);
    }
}
