// Stand-in for a boxed Compose Shape as a modifier element holds it: value is the shape.
package unnamed;

public final class Shape {
    public final ShapeSpec value;

    public Shape(ShapeSpec value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shape && ((Shape) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
