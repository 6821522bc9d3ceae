// Stand-in for a Compose node that holds an optional filter; without one every input is accepted.
package unnamed;

public final class FilterOwner {
    public FilterFunction filter;

    public FilterOwner(FilterFunction filter) {
        this.filter = filter;
    }
}
