package unnamed;

/** Layout settings of a style-bound page layouter. */
public interface LayoutConfig {
}
