/*
 * Element wrapping an ln0: f creates a jn0 whose t is this animator, and g moves an existing jn0
 * onto this element's animator. equals compares animators by identity, while hashCode uses the
 * animator's own hash.
 */
package unnamed;

final class DisappearingItemsElement extends ly0 {
    public final ln0 animator;

    public DisappearingItemsElement(ln0 animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DisappearingItemsElement)) return false;
        DisappearingItemsElement that = (DisappearingItemsElement) obj;
        return this.animator == that.animator;
    }

    @Override
    public final gy0 f() {
        jn0 node = new jn0();
        node.t = this.animator;
        return node;
    }

    @Override
    public final void g(gy0 node) {
        jn0 dvr = (jn0) node;
        ln0 currentAnimator = dvr.t;
        ln0 newAnimator = this.animator;

        // The swap runs only when Equality.f finds the animators different and dvr.f.s is set; the
        // old animator gets c() and loses its b link, and the new one links back to the node.
        if (!Equality.f(currentAnimator, newAnimator) && dvr.f.s) {
            ln0 previousAnimator = dvr.t;
            previousAnimator.c();
            previousAnimator.b = null;
            dvr.t = newAnimator;
            newAnimator.b = dvr;
        }
    }

    @Override
    public final int hashCode() {
        return animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
