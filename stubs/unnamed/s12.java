// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, as an entity
// declares them or as Layout3.readTableInfo finds them in the database.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class s12 {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public s12(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof s12)) {
            return false;
        }
        s12 that = (s12) other;
        // Room counts a null indices set on either side as a match, whereas here the indices must
        // be equal.
        return name.equals(that.name) && columns.equals(that.columns) && foreignKeys.equals(that.foreignKeys) && indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        // Room's hashCode leaves indices out.
        return ((name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()) * 31 + indices.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo {\n    name = '" + name + "',\n    columns = " + columns.values() + ",\n    foreignKeys = " + foreignKeys
                + ",\n    indices = " + indices + "\n}";
    }
}
