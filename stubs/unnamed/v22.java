// Stand-in for a queued coroutine request under its obfuscated name: l is the suspend block (argument, continuation) that
// returns once the request is done.
package unnamed;

public final class v22 {
    public final hb0 l;

    public v22(hb0 l) {
        this.l = l;
    }
}
