// Stand-in for Compose's MutableIntList under its obfuscated name: the ints a[0..b); a(int) adds one, b(int) makes
// room for that many.
package unnamed;

import java.util.Arrays;

public final class rz0 {
    public int[] a;
    public int b;

    public rz0(int capacity) {
        this.a = new int[capacity];
    }

    public void a(int element) {
        b(b + 1);
        a[b++] = element;
    }

    public void b(int capacity) {
        if (a.length < capacity) {
            a = Arrays.copyOf(a, Math.max(capacity, a.length * 3 / 2));
        }
    }
}
