/*
 * Value object that carries one font weight adjustment for the FontResolveInterceptor contract.
 * Equality, hash code and text form all depend only on that int, so two instances with the same
 * adjustment are interchangeable as map or set keys.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        } else {
            AndroidFontResolveInterceptor o = (AndroidFontResolveInterceptor) other;
            return this.fontWeightAdjustment == o.fontWeightAdjustment;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        // The field and the closing ')' are passed to GraphicsLayers.appendValue, which completes
        // the text.
        return GraphicsLayers.appendValue(sb, this.fontWeightAdjustment, ')');
    }
}
