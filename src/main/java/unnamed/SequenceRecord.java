/*
 * Value record of a series name and an optional number, compared and hashed by both.
 */
package unnamed;

import java.util.Objects;

/**
 * The series a book belongs to and its number in it, if given.
 */
public final class SequenceRecord {
    public final String name;
    public final Integer number;

    public SequenceRecord(String name, Integer number) {
        // name is required, while number may be null.
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SequenceRecord)) {
            return false;
        }
        SequenceRecord that = (SequenceRecord) other;
        // The constructor rules out a null name, so name is compared directly.
        return this.name.equals(that.name) && Objects.equals(this.number, that.number);
    }

    @Override
    public int hashCode() {
        // A null number adds 0, so ("A", null) hashes as "A".hashCode() * 31; this stays
        // consistent with the Objects.equals check on number.
        return this.name.hashCode() * 31 + (this.number != null ? this.number.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BookSeries(name=" + this.name + ", number=" + this.number + ")";
    }
}
