// Stand-in for androidx.collection's MutableScatterMap under its obfuscated name: m is set, g is get.
package unnamed;

import androidx.collection.MutableScatterMap;

public final class k01 {
    public final MutableScatterMap<Object, Object> a;

    public k01(int initialCapacity) {
        this.a = new MutableScatterMap<>(initialCapacity);
    }

    public void m(Object key, Object value) {
        a.set(key, value);
    }

    public Object g(Object key) {
        return a.get(key);
    }
}
