// Stand-in for kotlin.coroutines.CoroutineContext under its obfuscated name: r folds, l adds, o looks up by key.
package unnamed;

public interface ds {
    Object r(hb0 operation, Object initial);

    ds l(ds context);

    Keyed o(ContextKey key);
}
