// Stand-in for the owner of a serial coroutine queue under its obfuscated name: v is the request still in flight, or null.
package unnamed;

public final class w22 {
    public volatile v22 v;
}
