// Stand-in for Compose's ComposerKt key objects under an obfuscated name: e is the reference key (the object key of a composition-context group, key 206).
package unnamed;

public final class to {
    public static final Object e = new Object();

    private to() {
    }
}
