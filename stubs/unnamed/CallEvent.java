// Stand-in for the event posted when a scoped call has run: the callable's hash, the call's number and the callable.
package unnamed;

public final class CallEvent {
    public final int hash;
    public final int id;
    public final Object callable;

    public CallEvent(int hash, int id, Object callable) {
        this.hash = hash;
        this.id = id;
        this.callable = callable;
    }
}
