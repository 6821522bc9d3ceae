// Stand-in for protobuf's ByteString as the text-format escaper reads it: a length and the byte at an index.
package unnamed;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
