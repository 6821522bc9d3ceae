package unnamed;

/**
 * The height queries take a constraint, while the width queries take only the scope.
 */
public interface IntrinsicSizeProvider {
    public int minIntrinsicWidth(IntrinsicScope scope);

    public int maxIntrinsicWidth(IntrinsicScope scope);

    public int minIntrinsicHeight(IntrinsicScope scope, SizeConstraint constraint);

    public int maxIntrinsicHeight(IntrinsicScope scope, SizeConstraint constraint);
}
