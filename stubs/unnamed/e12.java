// Stand-in for Compose's Modifier.pointerInput(key, handler) under its obfuscated name.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class e12 {
    private e12() {
    }

    public static hy0 a(hy0 modifier, Object key, PointerInputEventHandler handler) {
        return UiModifier.of(PointerModifiers.pointerInput(modifier, key, handler));
    }
}
