/*
 * Defers reading a resource's bytes until a caller asks for them.
 */
package unnamed;

/**
 * Bytes of a book resource kept compressed until first needed; null when they cannot be read.
 */
public interface Inflatable {
    byte[] inflate();
}
