// Stand-in for Compose UI's platform composition locals (LocalDensity, LocalContext, LocalView, LocalConfiguration, LocalLayoutDirection, LocalViewConfiguration) and Material's LocalContentColor and LocalTextStyle: the one key object of each, which every alias name refers to.
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The platform locals have no default: the view that owns the composition provides them, through
 * provide(locals, view), before it sets its content (the view configuration once its type exists).
 */
public final class CompositionLocals {
    public static final Key4 DENSITY = new Key4("LocalDensity");
    public static final Key4 LOCAL_CONTEXT = new Key4("LocalContext");
    static final Key4 VIEW = new Key4("LocalView");
    static final Key4 LAYOUT_DIRECTION = new Key4("LocalLayoutDirection");
    static final Key4 CONFIGURATION = new Key4("LocalConfiguration");
    static final Key4 VIEW_CONFIGURATION = new Key4("LocalViewConfiguration");
    /** Material's LocalContentColor (a packed color; black by default) and LocalTextStyle (the default style). */
    static final Key4 CONTENT_COLOR = new Key4((Computation) () -> 0xff00000000000000L);
    static final Key4 TEXT_STYLE = new Key4((Computation) () -> new m52(16L, 0x7fc00000L, null, null, 0x7fc00000L, 0x7fc00000L, null));

    private CompositionLocals() {
    }

    /**
     * The platform locals of a composition hosted by view: its context, the view, the screen
     * configuration, the density and font scale and the layout direction.
     */
    public static LocalMap provide(LocalMap locals, View view) {
        Context context = view.getContext();
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fontScale = context.getResources().getConfiguration().fontScale;
        LayoutDirection direction = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        return locals.plus(LOCAL_CONTEXT, context)
                .plus(VIEW, view)
                .plus(CONFIGURATION, context.getResources().getConfiguration())
                .plus(DENSITY, ScreenDensity.of(metrics.density, fontScale))
                .plus(LAYOUT_DIRECTION, direction);
    }
}
