/*
 * Value type holding an import's completed count, with Kotlin-style default handling in the
 * constructor and value equality on that count.
 */
package unnamed;

public final class ImportProgress {

    public final int completed;

    public ImportProgress(int completed, int defaults) {
        // bit 0 of defaults selects the default value for completed
        if ((defaults & 1) != 0) {
            // For example, new ImportProgress(5, 1) stores 0, while new ImportProgress(5, 0)
            // stores 5.
            completed = 0;
        }
        this.completed = completed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ImportProgress && this.completed == ((ImportProgress) other).completed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.completed) * 31;
    }

    @Override
    public final String toString() {
        // The suffix is fixed text, so currentName always prints as null.
        return GraphicsLayers.wrapInt(this.completed, "ImportProgress(completed=", ", currentName=null)");
    }
}
