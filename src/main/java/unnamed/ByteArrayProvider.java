/*
 * Declares one operation that returns the implementer's content as a byte array.
 */
package unnamed;

public interface ByteArrayProvider {
    byte[] toBytes();
}
