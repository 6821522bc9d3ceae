/*
 * Names the four kinds of FB2 text element that the parser tells apart.
 */
package unnamed;

/**
 * The role of an FB2 text element: a body paragraph, a subtitle, a verse line or a text author.
 */
public enum TextRole {
    BODY,
    SUBTITLE,
    VERSE,
    TEXT_AUTHOR
}
