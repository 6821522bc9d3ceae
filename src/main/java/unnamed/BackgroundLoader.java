/*
 * A single-method interface, so callers can pass the load as a lambda that takes a long.
 */
package unnamed;

/** Work loaded off the main thread for a key (a time or id), whose result is published to a state. */
public interface BackgroundLoader {
    Object load(long key);
}
