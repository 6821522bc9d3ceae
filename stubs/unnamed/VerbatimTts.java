// Stand-in for Compose's VerbatimTtsAnnotation: text to be spoken verbatim.
package unnamed;

public final class VerbatimTts {
    /**
     * Compared by identity here, unlike Compose's VerbatimTtsAnnotation, which is equal to another
     * annotation with the same verbatim text.
     */
    public final String verbatim;

    public VerbatimTts(String verbatim) {
        this.verbatim = verbatim;
    }
}
