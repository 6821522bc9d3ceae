// Stand-in for Compose's ContentDrawScope as a type: what a draw callback draws with (DrawScope2 is the one used).
package unnamed;

public interface ViewUpdate {
    LayoutDir getLayoutDirection();

    void drawContent();
}
