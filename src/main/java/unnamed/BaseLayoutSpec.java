/*
 * Abstract subtype of ColorCodec that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayoutSpec extends ColorCodec {
}
