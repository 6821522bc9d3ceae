/*
 * Stateless singleton reached through instance; the private constructor prevents other instances.
 * Each call returns a new empty InputSource, because a Reader can be read only once.
 */
package unnamed;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/** Resolves every external entity to empty text, so parsing a book never loads a file or URL. */
public final class BlockingEntityResolver implements EntityResolver {
    public static final BlockingEntityResolver instance = new BlockingEntityResolver();

    private BlockingEntityResolver() {
    }

    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }
}
