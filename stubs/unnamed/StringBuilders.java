// Stand-in for Kotlin's string-template builder as index messages start it: prefix, index, then the middle text.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder indexMessage(int index, String prefix, String middle) {
        return new StringBuilder().append(prefix).append(index).append(middle);
    }
}
