/*
 * Names the FB2 description fields whose text is gathered; each InfoState tags its collected text
 * with one of them.
 */
package unnamed;

/**
 * The description fields the FB2 handler collects as text; the handler switches on the ordinal,
 * so the order is fixed.
 */
public enum InfoField {
    BOOK_TITLE,
    GENRE,
    LANGUAGE,
    DOCUMENT_ID,
    AUTHOR_FIRST,
    AUTHOR_MIDDLE,
    AUTHOR_LAST,
    AUTHOR_NICKNAME
}
