// Stand-in for Compose runtime's ComposeStackTraceFrame: one group of a composition stack trace, with where the trace goes on in the enclosing context.
package unnamed;

public final class Builder {
    // The group's key.
    public final int position;
    public final Object sourceInfo;
    public final Integer nextPosition;

    public Builder(int position, Object sourceInfo, Integer nextPosition) {
        this.position = position;
        this.sourceInfo = sourceInfo;
        this.nextPosition = nextPosition;
    }
}
