// Stand-in for Material's LocalContentColor under the name the ripple code reads it by; the key is CompositionLocals'.
package unnamed;

public final class ContentLocals {
    public static final Key4 LOCAL_COLOR = CompositionLocals.CONTENT_COLOR;

    private ContentLocals() {
    }
}
