/*
 * Two-argument callback that ignores both arguments and returns kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class NoOpCallback implements Callback2 {
    public Object invoke(Object first, Object second) { return kotlin.Unit.INSTANCE; }
}
