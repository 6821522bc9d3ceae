/*
 * Carries the single text style the app reads from its type scale.
 */
package unnamed;

/** The app's type scale as Material's Typography: body is the style running text uses. */
public final class TypeScale {
    public final m52 body;

    public TypeScale(m52 body) {
        this.body = body;
    }
}
