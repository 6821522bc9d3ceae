// Stand-in for Room's TableInfo.Index: name, uniqueness, columns and their sort orders.
package unnamed;

import java.util.List;

public final class r12 {
    // Room names the indices it generates with this prefix; the exact name then does not matter.
    private static final String DEFAULT_PREFIX = "index_";

    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public r12(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        // Orders are stored as given. Room fills an empty list with ASC for each column and this
        // stub does not, so here an index with empty orders is unequal to one with all-ASC orders.
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof r12)) {
            return false;
        }
        r12 that = (r12) other;
        if (unique != that.unique || !columns.equals(that.columns) || !orders.equals(that.orders)) {
            return false;
        }
        return name.startsWith(DEFAULT_PREFIX) ? that.name.startsWith(DEFAULT_PREFIX) : name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode();
        return ((result * 31 + (unique ? 1 : 0)) * 31 + columns.hashCode()) * 31 + orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index {\n   name = '" + name + "',\n   unique = '" + unique + "',\n   columns = " + columns + ",\n   orders = " + orders + "\n}";
    }
}
