// Stand-in for Compose's Modifier.pointerInput(key, handler): the handler runs over the element's pointer events, restarted when key changes.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static Modifier2 pointerInput(Modifier2 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerElement(key, handler));
    }

    /** Its node (PointerInputModifierNode) runs the handler; a changed key or handler starts it again. */
    public static final class PointerElement extends NodeFactory {
        public final Object key;
        public final PointerInputEventHandler handler;

        public PointerElement(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public Object create() {
            return new PointerInputModifierNode(handler);
        }

        @Override
        public void update(NodeBase node) {
            ((PointerInputModifierNode) node).reset(handler);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PointerElement && Equality.areEqual(((PointerElement) other).key, key)
                    && ((PointerElement) other).handler == handler;
        }

        @Override
        public int hashCode() {
            return (key == null ? 0 : key.hashCode()) * 31 + System.identityHashCode(handler);
        }
    }
}
