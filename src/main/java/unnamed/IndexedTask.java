/*
 * Wraps one book parse as a Computation so it can run as a blocking call; compute hands the open
 * stream to the parser path that kind picks.
 */
package unnamed;

import java.io.FileInputStream;

/**
 * A book parse run as a blocking task on the IO context: kind 7 parses an EPUB, kind 4 an FB2
 * document or a zip holding one. The parser is the NameTag holding the format's limits.
 */
public final class IndexedTask implements Computation {
    public final int kind;
    public final FileInputStream input;
    public final NameTag parser;
    public final String name;

    public IndexedTask(int kind, FileInputStream input, NameTag parser) {
        this(kind, input, parser, null);
    }

    public IndexedTask(int kind, FileInputStream input, NameTag parser, String name) {
        this.kind = kind;
        this.input = input;
        this.parser = parser;
        this.name = name;
    }

    @Override
    public Object compute() {
        // Every kind other than 7 takes the FB2 path, which also receives name; with the
        // three-argument constructor, name is null.
        if (kind == 7) {
            return NameTag.parseEpub(input, parser);
        }
        return parser.parseFb2(input, name);
    }
}
