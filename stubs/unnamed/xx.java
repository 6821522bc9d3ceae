// Stand-in for AndroidX profile installer's Encoding under its obfuscated name: little-endian unsigned ints, raw reads and deflate of profile bodies.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public final class xx {
    private xx() {
    }

    /** readUInt: numBytes little-endian bytes as an unsigned value. */
    public static long M(InputStream stream, int numBytes) throws IOException {
        byte[] bytes = I(stream, numBytes);
        long value = 0;
        for (int i = 0; i < numBytes; i++) {
            value += (long) (bytes[i] & 0xff) << (i * 8);
        }
        return value;
    }

    /** writeUInt: the low numBytes bytes of value, little-endian. */
    public static void S(OutputStream stream, long value, int numBytes) throws IOException {
        byte[] bytes = new byte[numBytes];
        for (int i = 0; i < numBytes; i++) {
            bytes[i] = (byte) (value >> (i * 8) & 0xff);
        }
        stream.write(bytes);
    }

    /** writeUInt16. */
    public static void T(OutputStream stream, int value) throws IOException {
        S(stream, value, 2);
    }

    /** read: exactly length bytes, or an error at the end of the stream. */
    public static byte[] I(InputStream stream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = stream.read(buffer, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return buffer;
    }

    /** readCompressed: inflates compressedLength bytes into exactly uncompressedLength bytes. */
    public static byte[] J(InputStream stream, int compressedLength, int uncompressedLength) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedLength];
            byte[] input = new byte[2048];
            int totalBytesRead = 0;
            int totalBytesInflated = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedLength) {
                int bytesRead = stream.read(input);
                if (bytesRead < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected "
                            + compressedLength + " bytes");
                }
                inflater.setInput(input, 0, bytesRead);
                try {
                    totalBytesInflated += inflater.inflate(result, totalBytesInflated, uncompressedLength - totalBytesInflated);
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
                totalBytesRead += bytesRead;
            }
            if (totalBytesRead != compressedLength) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedLength
                        + " actual=" + totalBytesRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            inflater.end();
        }
    }

    /** compress: the bytes deflated at best compression. */
    public static byte[] m(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(out, deflater)) {
            deflaterStream.write(data);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }

    /** invalidateDraw for the ripple node: its next drawing pass runs again. */
    public static void y(f8 node) {
        // Compose's invalidateDraw asks for a redraw, and only for an attached node. Here the
        // generation count just grows, attached or not.
        node.drawGeneration++;
    }
}
