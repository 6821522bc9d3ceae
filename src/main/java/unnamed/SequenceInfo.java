/*
 * Plain holder with final fields and no equals of its own, so two instances with the same values
 * are still different objects.
 */
package unnamed;

/**
 * The series an FB2 title-info names, and the book's number in it when it is a non-negative
 * integer.
 */
public final class SequenceInfo {
    public final String name;
    public final Integer number;

    public SequenceInfo(String name, Integer number) {
        this.name = name;
        this.number = number;
    }
}
