// Stand-in for the value registers and stack that Compose's change operations hand values through while they are applied.
package unnamed;

import java.util.ArrayList;

public final class Paint2 {
    public final ArrayList<Object> registers = new ArrayList<>();
    public final ArrayList<Object> stack = new ArrayList<>();

    private void set(int index, Object value) {
        while (registers.size() <= index) {
            registers.add(null);
        }
        registers.set(index, value);
    }

    public final void storeAt(int index, Object value) {
        set(index, value);
    }

    public final void loadAt(int index, Object value) {
        set(index, value);
    }

    public final void push(Object value) {
        stack.add(value);
    }

    public final void clear() {
        registers.clear();
        stack.clear();
    }
}
