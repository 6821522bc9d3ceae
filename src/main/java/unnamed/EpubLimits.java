package unnamed;

/**
 * The safety limits of the EPUB parser. parseEpub and EpubArchive enforce them as literals (see
 * NameTag's kind 10), so this type only marks a parser set up for EPUB.
 */
public final class EpubLimits {
}
