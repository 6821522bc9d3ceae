// Stand-in for Compose's MutableState<T> as seen by its readers and writers: a value that can be
// read and replaced.
package unnamed;

public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
