/*
 * Wraps a character reader and throws IOException as soon as the sequence "<!DOCTYPE" appears in
 * text read through it, by bulk or single-character reads. The format field only chooses the
 * exception message: FB2 for 0, EPUB for any other value.
 */
package unnamed;

import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class DoctypeRejectingReader extends FilterReader {
    /**
     * Length of the current run matching the start of "<!DOCTYPE"; it persists across read calls,
     * so a keyword split between two buffers is still caught.
     */
    public int matchedChars;
    public final int format;

    public DoctypeRejectingReader(InputStreamReader reader, int format) {
        super(reader);
        this.format = format;
    }

    // Counts how much of "<!DOCTYPE" has been read in a row and fails once it is complete
    public final void checkDoctype(char c) throws IOException {
        switch (this.format) {
            case 0: {
                int num1 = 1;
                // A mismatch restarts at 1 if the character is '<' and at 0 otherwise; for input
                // "<<!D" the count goes 1, 1, 2, 3. Matching is case-sensitive, and reaching 9
                // throws.
                int num4 = (c == "<!DOCTYPE".charAt(this.matchedChars)) ? this.matchedChars + num1 :
                        (c == '<') ? num1 : 0;

                this.matchedChars = num4;
                if (num4 == 9) {
                    throw new IOException("DOCTYPE is forbidden in FB2 documents");
                }
                break;
            }
            default: {
                int num6 = 1;
                int length = "<!DOCTYPE".length();
                int num7 = (c == "<!DOCTYPE".charAt(this.matchedChars)) ? this.matchedChars + num6 :
                        (c == '<') ? num6 : 0;
                this.matchedChars = num7;
                if (this.matchedChars == length) {
                    throw new IOException("DOCTYPE is forbidden in EPUB documents");
                }
                break;
            }
        }
    }

    @Override
    public final int read(char[] buf, int offset, int length) throws IOException {
        int readLength;
        switch (this.format) {
            case 0:
                buf.getClass();
                // At end of stream super.read returns -1, so end falls below offset, no character
                // is checked and -1 is returned.
                int end = offset + (readLength = super.read(buf, offset, length));
                for (int i = offset; i < end; i++) {
                    this.checkDoctype(buf[i]);
                }
                break;
            default:
                buf.getClass();
                end = offset + (readLength = super.read(buf, offset, length));
                for (int i = offset; i < end; i++) {
                    this.checkDoctype(buf[i]);
                }
        }
        return readLength;
    }

    @Override
    public final int read() throws IOException {
        int result;
        switch (this.format) {
            case 0:
                result = super.read();
                // The -1 end-of-stream value is never passed to checkDoctype.
                if (result >= 0) {
                    this.checkDoctype((char) result);
                }
                break;
            default:
                result = super.read();
                if (result >= 0) {
                    this.checkDoctype((char) result);
                }
        }
        return result;
    }
}
