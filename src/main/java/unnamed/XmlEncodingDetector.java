/*
 * Opens an XML byte stream as a SAX InputSource with a detected character encoding. It first
 * sniffs up to four bytes for a byte order mark or a known "<" or "<?" pattern in UTF-16 or
 * UTF-32. Next it reads just enough to see an XML declaration, then up to its "?>" to read any
 * encoding attribute. The declared and detected encodings must agree, and the stream is then
 * rewound past the BOM. All sniffing goes through one 8192-byte buffer, and reading more throws
 * LimitExceededException.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.DigestInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import org.xml.sax.InputSource;

public abstract class XmlEncodingDetector {
    /**
     * Matches "<?xml" followed by one whitespace character, so at least six decoded characters are
     * needed to find it.
     */
    public static final RegexPattern XML_DECLARATION_START = new RegexPattern("^<\\?xml[ \\t\\r\\n]");
    /**
     * Group 1 is the opening quote and \1 requires the same closing quote. Group 2 is a label
     * starting with a letter.
     */
    public static final RegexPattern ENCODING_DECLARATION = new RegexPattern("[ \\t\\r\\n]encoding[ \\t\\r\\n]*=[ \\t\\r\\n]*(['\"])([A-Za-z][A-Za-z0-9._-]*)\\1");

    public static final InputSource detectInputSource(DigestInputStream rawInput) throws IOException, LimitExceededException {
        // The mark keeps up to 8192 bytes replayable; readNextByte never consumes more than that,
        // so the later reset stays valid.
        BufferedInputStream stream = new BufferedInputStream(rawInput);
        stream.mark(8192);

        byte[] bytes = new byte[8192];
        // Shared counter of bytes stored in bytes, advanced by readNextByte.
        IntRef2 byteCount = new IntRef2();

        // Read up to four bytes to look for a byte order mark or a known start sequence.
        while (byteCount.element < 4 && XmlEncodingDetector.readNextByte(byteCount, bytes, stream)) {
        }

        XmlSignature signature = null;
        // Four-byte marks come before two-byte ones, because FF FE 00 00 would otherwise match the
        // UTF-16LE mark FF FE. Arguments are charset, BOM length and code-unit width.
        if (XmlEncodingDetector.matchesSignature(byteCount.element, bytes, 0x00, 0x00, 0xFE, 0xFF)) {
            signature = new XmlSignature(Objects.requireNonNull(Charset.forName("UTF-32BE")), 4, 4);
        } else if (XmlEncodingDetector.matchesSignature(byteCount.element, bytes, 0xFF, 0xFE, 0x00, 0x00)) {
            signature = new XmlSignature(Objects.requireNonNull(Charset.forName("UTF-32LE")), 4, 4);
        } else if (XmlEncodingDetector.matchesSignature(byteCount.element, bytes, 0xEF, 0xBB, 0xBF)) {
            signature = new XmlSignature(Encodings.UTF_8, 3, 1);
        } else if (XmlEncodingDetector.matchesSignature(byteCount.element, bytes, 0xFE, 0xFF)) {
            signature = new XmlSignature(Encodings.UTF_16BE, 2, 2);
        } else if (XmlEncodingDetector.matchesSignature(byteCount.element, bytes, 0xFF, 0xFE)) {
            signature = new XmlSignature(Encodings.UTF_16LE, 2, 2);
        } else if (XmlEncodingDetector.matchesSignature(byteCount.element, bytes, 0x00, 0x00, 0x00, 0x3C)) {
            signature = new XmlSignature(Objects.requireNonNull(Charset.forName("UTF-32BE")), 0, 4);
        } else if (XmlEncodingDetector.matchesSignature(byteCount.element, bytes, 0x3C, 0x00, 0x00, 0x00)) {
            signature = new XmlSignature(Objects.requireNonNull(Charset.forName("UTF-32LE")), 0, 4);
        } else if (XmlEncodingDetector.matchesSignature(byteCount.element, bytes, 0x00, 0x3C, 0x00, 0x3F)) {
            signature = new XmlSignature(Encodings.UTF_16BE, 0, 2);
        } else if (XmlEncodingDetector.matchesSignature(byteCount.element, bytes, 0x3C, 0x00, 0x3F, 0x00)) {
            signature = new XmlSignature(Encodings.UTF_16LE, 0, 2);
        }

        // Without a signature the sniffed bytes are decoded as UTF-8, with no BOM to skip and
        // one-byte units.
        Charset signatureCharset = signature == null || signature.charset == null
                ? Encodings.UTF_8
                : signature.charset;
        int bomBytes = signature != null ? signature.bomBytes : 0;
        int unitBytes = signature != null ? signature.unitBytes : 1;

        // Read six code units after the signature, enough to recognise the start of an XML declaration.
        int prefixUnits = unitBytes * 6;
        // For example, a UTF-16LE BOM gives bomBytes 2 and unitBytes 2, so reading stops at 14
        // bytes or end of stream.
        while (byteCount.element < bomBytes + prefixUnits && XmlEncodingDetector.readNextByte(byteCount, bytes, stream)) {
        }

        // The BOM bytes are excluded so that the declaration pattern can anchor at the first
        // character.
        String prefix = new String(bytes, bomBytes, byteCount.element - bomBytes, signatureCharset);
        String prologue;
        if (XML_DECLARATION_START.pattern.matcher(prefix).find()) {
            // Keep reading until the buffered bytes end with the declaration's closing "?>".
            byte[] terminator = "?>".getBytes(signatureCharset);
            // After each new byte, the last terminator.length bytes are compared with terminator.
            // A full match breaks out, and end of stream also ends the loop.
            readLoop:
            do {
                if (byteCount.element >= terminator.length) {
                    IntProgression indices = new IndexRange(0, terminator.length - 1, 1);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        break;
                    }
                    Iterator iterator = indices.iterator();
                    int index;
                    do {
                        ProgressionIterator progression = (ProgressionIterator) iterator;
                        // The iterator running out means every terminator byte matched, so the
                        // declaration is complete.
                        if (!progression.hasNext) {
                            break readLoop;
                        }
                        index = progression.nextInt();
                    } while (bytes[byteCount.element - terminator.length + index] == terminator[index]);
                }
            } while (XmlEncodingDetector.readNextByte(byteCount, bytes, stream));
            // Decodes everything after the BOM up to the last byte read, which for a complete
            // declaration ends with "?>".
            prologue = new String(bytes, bomBytes, byteCount.element - bomBytes, signatureCharset);
        } else {
            // Without a declaration there is nothing to search, so no encoding is declared.
            prologue = "";
        }

        Matcher matcher = ENCODING_DECLARATION.pattern.matcher(prologue);
        RegexMatch declarationMatch = RegexSupport.findFrom(matcher, 0, prologue);
        Charset declaredCharset = null;
        if (declarationMatch != null) {
            String label = (String) declarationMatch.getGroupValues()
                    .get(2);
            if (label != null) {
                // Charset.forName throws for an illegal or unsupported label rather than returning
                // null.
                declaredCharset = Charset.forName(label);
            }
        }

        // A declared generic UTF-16 or UTF-32 is accepted when its unit width matches the signature.
        boolean declarationMatchesSignature = declaredCharset == null
                || declaredCharset.equals(signatureCharset)
                || (Equality.areEqual(declaredCharset.name(), "UTF-16") && unitBytes == 2)
                || (Equality.areEqual(declaredCharset.name(), "UTF-32") && unitBytes == 4);
        if (signature != null && !declarationMatchesSignature) {
            throw new IOException("XML encoding declaration conflicts with its byte signature");
        }

        // Rewinds to the mark, replaying buffered bytes instead of reading rawInput again, then
        // discards the BOM so the reader never sees it.
        stream.reset();
        int skipIndex = 0;
        while (skipIndex < bomBytes) {
            stream.read();
            skipIndex++;
        }

        // Priority is the sniffed charset, then the declared one, then UTF-8.
        Charset decodeCharset = (signature != null && signature.charset != null) ? signature.charset
                : (declaredCharset != null ? declaredCharset
                : Encodings.UTF_8);
        // REPORT makes malformed or unmappable bytes raise an error while reading instead of being
        // replaced.
        CharsetDecoder decoder = decodeCharset.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        return new InputSource(new DoctypeRejectingReader(new InputStreamReader(stream, decoder), 0));
    }

    /**
     * Fails before reading once 8192 bytes are stored, returns false at end of stream, and
     * otherwise appends one byte and advances the count.
     */
    public static final boolean readNextByte(IntRef2 byteCount, byte[] bytes, BufferedInputStream stream) throws IOException, LimitExceededException {
        if (byteCount.element == bytes.length) {
            throw new LimitExceededException("XML declaration bytes", 8192L);
        }
        int result = stream.read();
        if (result < 0) {
            return false;
        }
        bytes[byteCount.element++] = (byte) result;
        return true;
    }

    /**
     * False if fewer bytes were read than expected. Each byte is masked with 255 before comparing,
     * so the signed byte -2 matches 0xFE.
     */
    public static final boolean matchesSignature(int byteCount, byte[] bytes, int... expected) {
        if (byteCount < expected.length) {
            return false;
        }
        IntProgression indices = ByteFormat.indicesOf(expected);
        if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
            return true;
        }
        Iterator iterator = indices.iterator();

        int index;
        do {
            ProgressionIterator progression = (ProgressionIterator) iterator;
            if (!progression.hasNext) {
                // All expected bytes matched, so the signature is present.
                return true;
            }
            index = progression.nextInt();
        } while ((bytes[index] & 255) == expected[index]);

        return false;
    }
}
