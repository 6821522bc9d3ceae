/*
 * The constants carry no data; any layout choice is made by code that switches on them.
 */
package unnamed;

/**
 * How a text block is laid out: body paragraphs get a first-line indent and justification,
 * titles and subtitles are centred, text authors are aligned to the opposite side.
 */
public enum BlockKind {
    BODY,
    VERSE,
    TITLE,
    SUBTITLE,
    TEXT_AUTHOR
}
