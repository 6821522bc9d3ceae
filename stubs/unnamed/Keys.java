// Stand-in for the coroutine-context key companions (Key objects compared by identity).
package unnamed;

public final class Keys {
    /** Key of the float-valued context element (Compose's MotionDurationScale). */
    public static final Key FLOAT_KEY = new Key();
}
