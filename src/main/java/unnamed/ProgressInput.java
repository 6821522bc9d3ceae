/*
 * Holds the position screen's input as a value. Equality uses Objects.equals, so null fields are
 * allowed, and two inputs with the same position, texts and mode are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** The position screen's input: the chosen position, the percent and page texts as typed, and the input mode. */
public final class ProgressInput {
    public final ReadingPosition position;
    public final String percentText;
    /**
     * The percent and page texts may not parse; ProgressChangeLambda keeps them as typed and moves
     * the position only when they do.
     */
    public final String pageText;
    public final ProgressInputMode mode;

    public ProgressInput(ReadingPosition position, String percentText, String pageText, ProgressInputMode mode) {
        this.position = position;
        this.percentText = percentText;
        this.pageText = pageText;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(other instanceof ProgressInput)) {
            return false;
        }
        ProgressInput input = (ProgressInput) other;
        return Objects.equals(position, input.position) && Objects.equals(percentText, input.percentText)
                && Objects.equals(pageText, input.pageText) && mode == input.mode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, percentText, pageText, mode);
    }
}
