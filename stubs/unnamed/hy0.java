// Stand-in for Compose's Modifier interface (androidx.compose.ui.Modifier), under its obfuscated name.
package unnamed;

public interface hy0 extends Modifier {
    /** Modifier.then under its obfuscated name. */
    default hy0 c(Modifier2 other) {
        return then(other);
    }
}
