// Stand-in for protobuf-lite's CodedOutputStream: writes varint tags to a stream; wrapper is its CodedOutputStreamWriter.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ProtoWriter {
    public final OutputStream output;
    public StateHolder wrapper;

    public ProtoWriter(OutputStream output) {
        this.output = output;
    }

    /** A tag is the field number shifted left by 3 with the wire type in the low bits. */
    public void writeTag(int number, int wireType) {
        int value = number << 3 | wireType;
        try {
            while ((value & ~0x7F) != 0) {
                output.write(value & 0x7F | 0x80);
                value >>>= 7;
            }
            output.write(value);
        } catch (IOException e) {
            // CodedOutputStream.writeTag throws IOException; here the stream's error comes out
            // wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
