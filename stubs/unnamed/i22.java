// Stand-in for kotlinx coroutines' scheduler constants under an obfuscated name: d is the largest worker pool size.
package unnamed;

public final class i22 {
    public static final int d = (1 << 21) - 2;

    private i22() {
    }
}
