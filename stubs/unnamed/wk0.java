// Stand-in for Compose's Key companion under its obfuscated name: packed keys (keyCode in the high 32 bits); a compares two keys.
// h DirectionCenter, q Enter, r Spacebar, E NumPadEnter; O the companion marker.
package unnamed;

public final class wk0 {
    public static final int O = 0;
    public static final long h = b(android.view.KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long q = b(android.view.KeyEvent.KEYCODE_ENTER);
    public static final long r = b(android.view.KeyEvent.KEYCODE_SPACE);
    public static final long E = b(android.view.KeyEvent.KEYCODE_NUMPAD_ENTER);

    private wk0() {
    }

    public static long b(int keyCode) {
        return (long) keyCode << 32;
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
