// Stand-in for Compose's ScrollAxisRange: the current and largest scroll value of an axis.
package unnamed;

public interface ScrollRange {
    Object value();

    Object maxValue();
}
