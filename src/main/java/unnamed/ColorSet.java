package unnamed;

/**
 * The color set a gradient surface's content is drawn with; GradientContent only hands it on to
 * its GradientLayer.
 */
public final class ColorSet {
}
