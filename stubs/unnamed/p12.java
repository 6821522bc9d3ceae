// Stand-in for Room's TableInfo.Column: one column as an entity declares it (createdFrom 1) or as
// PRAGMA table_info reports it (createdFrom 2); equal when the schema agrees.
package unnamed;

import java.util.Locale;

public final class p12 {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    // SQLite's type affinity of the declared type.
    public final String affinity;

    public p12(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    private static String affinityOf(String type) {
        if (type == null) {
            return "BLOB";
        }
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    // An entity's default matches the database's when equal once outer parentheses are removed.
    private static boolean sameDefault(String declared, String found) {
        // Strips any number of outer parentheses from both values after trimming; Room removes one
        // balanced outer pair from the declared default only, so "0" against "(0)" is unequal
        // there but equal here.
        return found != null && strip(declared).equals(strip(found));
    }

    private static String strip(String value) {
        String text = value.trim();
        while (text.length() >= 2 && text.startsWith("(") && text.endsWith(")")) {
            text = text.substring(1, text.length() - 1).trim();
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof p12)) {
            return false;
        }
        p12 that = (p12) other;
        if (primaryKeyPosition != that.primaryKeyPosition || !name.equals(that.name) || notNull != that.notNull) {
            return false;
        }
        if (createdFrom == 1 && that.createdFrom == 2 && defaultValue != null && !sameDefault(defaultValue, that.defaultValue)) {
            return false;
        }
        if (createdFrom == 2 && that.createdFrom == 1 && that.defaultValue != null && !sameDefault(that.defaultValue, defaultValue)) {
            return false;
        }
        return affinity.equals(that.affinity);
    }

    @Override
    public int hashCode() {
        return ((name.hashCode() * 31 + affinity.hashCode()) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column {\n   name = '" + name + "',\n   type = '" + type + "',\n   affinity = '" + affinity + "',\n   notNull = '" + notNull
                + "',\n   primaryKeyPosition = '" + primaryKeyPosition + "',\n   defaultValue = '" + (defaultValue == null ? "undefined" : defaultValue) + "'\n}";
    }
}
