// Stand-in for Compose's IntrinsicSize: size a layout to its children's minimum or maximum intrinsic size.
package unnamed;

public enum SizeMode {
    Min,
    Max
}
