// Stand-in for Compose's ReaderTraceBuilder/WriterTraceBuilder under its obfuscated name: the stack-trace builder over a slot reader or writer.
package unnamed;

/** The composition stack-trace builder over a slot table's reader or writer (a, the source of the groups). */
public final class bl1 extends io {
    public final Object source;

    public bl1(Object source) {
        this.source = source;
    }
}
