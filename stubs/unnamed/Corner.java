// Stand-in for a shared corner shape by its size.
package unnamed;

public final class Corner {
    public final int size;

    public Corner(int size) {
        this.size = size;
    }
}
