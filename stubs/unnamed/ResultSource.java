// Stand-in for a Kotlin () -> T producer (e.g. the rect of a text selection): awaitResult() is invoke().
package unnamed;

public interface ResultSource {
    Object awaitResult();
}
