/*
 * Declares an AppScope that also exposes a ContextKey through getKey.
 */
package unnamed;

public interface Keyed extends AppScope {

    ContextKey getKey();
}
