// Stand-in for the key selector (Kotlin's (T) -> Any?) a keyed NameTag (kind 15) groups and compares elements by.
package unnamed;

public interface KeyFunction {
    Object keyOf(Object element);
}
