/*
 * Immutable pair of a float amount and an on/off flag that drives vm0 nodes: f() builds a fresh
 * node holding both values, g() writes them into an existing node, and equals/hashCode let callers
 * tell whether a node needs those values again.
 */
package unnamed;

public final class AmountToggleElement extends ly0 {
    public final float amount;
    public final boolean enabled;

    public AmountToggleElement(float amount, boolean enabled) {
        this.amount = amount;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        AmountToggleElement element;
        if (other instanceof AmountToggleElement) {
            element = (AmountToggleElement)other;
        } else {
            element = null;
        }
        if (element == null) {
            return false;
        }
        // Uses primitive ==, so an instance with a NaN amount only equals itself.
        return this.amount == element.amount && this.enabled == element.enabled;
    }

    @Override
    public final gy0 f() {
        vm0 node = new vm0();
        node.t = this.amount;
        node.u = this.enabled;
        return node;
    }

    @Override
    public final void g(gy0 node) {
        // The cast is unchecked, so a node that is not a vm0 throws ClassCastException.
        vm0 target = (vm0)node;
        target.t = this.amount;
        target.u = this.enabled;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.amount) * 31;
        return Boolean.hashCode(this.enabled) + result;
    }
}
