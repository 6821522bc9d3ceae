// Stand-in for the extra settings a brush modifier element carries; elements compare them with equals.
package unnamed;

public interface ExtraData {
}
