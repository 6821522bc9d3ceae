/*
 * Holds two shared lookup sets of lower-case XHTML tag names, built once when the class loads.
 * Many names sit in both sets, such as p, the headings, li and td. div and section end blocks but
 * do not keep images inline, while a and span keep images inline without ending a block. Lookups
 * are exact, so an upper-case tag must be lowered before it is checked.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * XHTML element names the EPUB chapter parser treats alike.
 */
public final class TagSets {
    /** Elements that end the current text block when they open and when they close. */
    public static final Set blockTags = new HashSet(Arrays.asList(
            "p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "li", "ul", "ol", "dl", "dt", "dd", "blockquote", "pre",
            "section", "article", "aside", "header", "footer", "nav", "main", "figure", "figcaption", "table", "tr",
            "td", "th", "caption", "address", "hr", "body"));

    /** Elements inside which an image stays in the running text instead of becoming a block. */
    public static final Set containerTags = new HashSet(Arrays.asList(
            "p", "h1", "h2", "h3", "h4", "h5", "h6", "li", "dt", "dd", "td", "th", "caption", "figcaption", "pre",
            "a", "span"));

    private TagSets() {
    }
}
