// Stand-in for a Compose singleton object that MultiPolicy keeps as EMPTY_VALUE; nothing reads it yet.
package unnamed;

public final class EmptyValue {
    @Override
    public String toString() {
        return "Empty";
    }
}
