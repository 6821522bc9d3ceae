// Stand-in for Compose's DurationBasedAnimationSpec under its obfuscated name: a makes its vectorized form for a
// converter (vectorize).
package unnamed;

public interface w00 {
    eb2 a(j62 converter);
}
