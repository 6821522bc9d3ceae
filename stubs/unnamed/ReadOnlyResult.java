// Stand-in for kotlinx's ReadonlyStateFlow: the read-only view of a state flow that composition reads.
package unnamed;

public final class ReadOnlyResult {
    public final ResultChannel flow;

    public ReadOnlyResult(ResultChannel flow) {
        this.flow = flow;
    }
}
