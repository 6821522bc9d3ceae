// Stand-in for Compose's LayoutNode as the snapshot observer's and applier's callbacks see it: its
// deactivated and active flags, whether it is valid, its owner, and the failure it reports while a host is detached.
package unnamed;

public final class ComposeNode implements Node {
    public boolean deactivated;
    public boolean active;
    public Throwable failure;
    public Owner owner;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Records the failure and rethrows it; like Kotlin's Nothing, it never returns normally. */
    public void recordFailure(Throwable failure) {
        this.failure = failure;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        throw new IllegalStateException(failure);
    }

    @Override
    public String toString() {
        return "ComposeNode@" + Integer.toHexString(hashCode());
    }

    /** Whether the node may still be observed: active and not deactivated. */
    public boolean isValid() {
        return active && !deactivated;
    }
}
