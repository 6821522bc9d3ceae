/*
 * Keeps the entries passed in as a list built by kc.g0, and compares and hashes instances by that
 * list alone.
 */
package unnamed;

import java.util.List;

public final class ArgList {
    public final List items;

    public ArgList(ArgEntry... args) {
        ArgEntry first;
        if (args.length > 0) {
            first = args[0];
            throw null;
        }
        this.items = kc.g0(args);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArgList)) {
            return false;
        }
        List otherItems = ((ArgList) other).items;
        return nj0.f(this.items, otherItems);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
