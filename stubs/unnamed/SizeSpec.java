// Stand-in for the size source a brush modifier element is built with; elements compare it by identity.
package unnamed;

public interface SizeSpec {
}
