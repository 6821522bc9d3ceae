// Stand-in for the default-value lambdas of the app's composition locals: THEME is the reader theme local's, which has no default (the theme must be provided).
package unnamed;

public final class DefaultFactory implements Computation {
    public static final DefaultFactory THEME = new DefaultFactory("LocalTheme");

    public final String name;

    private DefaultFactory(String name) {
        this.name = name;
    }

    @Override
    public Object compute() {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    @Override
    public String toString() {
        return name;
    }
}
