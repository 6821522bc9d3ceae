// Stand-in for a named value whose name is its string form.
package unnamed;

public interface NamedMetric {
}
