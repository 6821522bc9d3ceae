// Stand-in for Compose's KeyEvent helpers under an obfuscated facade name: u is the key of an Android KeyEvent (Key(keyCode) packs it in the high 32 bits).
package unnamed;

public final class kz {
    private kz() {
    }

    public static long u(android.view.KeyEvent event) {
        return wk0.b(event.getKeyCode());
    }
}
