// Stand-in for Kotlin's Function2 as flattened into the app: a two-argument function object.
package unnamed;

public interface Callback2 {
    Object invoke(Object first, Object second);
}
