// Stand-in for Compose foundation's text-field cursor handle as its semantics see it: where the handle is (packed offset).
package unnamed;

public interface CursorHandle {
    long position();
}
