/*
 * Parses CSS text into pairs of selectors and declarations with a brace scanner rather than a full
 * grammar, then answers which declarations apply to one element. parse strips comments and walks
 * from one '{' to the next. It flattens @media and @supports blocks into top-level rules and uses
 * blockEnd to skip other at-rules whole. declarationsFor tests each rule through matches, which
 * checks only the last compound selector against the tag, id and classes, and joins the hits in
 * sheet order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.xml.sax.Attributes;

/**
 * The rules of a CSS stylesheet of an EPUB book, as far as the reader uses them: each rule's
 * selectors and its declarations. A selector is matched on its last compound part only (tag,
 * classes, id), which is enough to find the font style, weight, decoration and display of an
 * element.
 */
public final class StyleSheet {
    /** Pairs of (list of selectors, declaration text). */
    public final ArrayList rules;

    public StyleSheet(ArrayList rules) {
        this.rules = rules;
    }

    public static StyleSheet parse(String css) {
        // Comments are removed first, matching lazily and across lines, so braces inside them
        // cannot open or close a rule.
        String text = css.replaceAll("(?s)/\\*.*?\\*/", " ");
        ArrayList rules = new ArrayList();
        int index = 0;
        while (index < text.length()) {
            int open = text.indexOf('{', index);
            if (open < 0) {
                break;
            }
            // The closing brace of an entered @media block is still in the text and lands in the
            // next prelude; turning it into a space keeps it out of the selectors.
            String prelude = text.substring(index, open).replace("}", " ").trim();
            if (prelude.startsWith("@")) {
                // At-rules: a block of rules (media) is read as if it were at top level, others
                // (font-face, page) are skipped with their block.
                if (prelude.startsWith("@media") || prelude.startsWith("@supports")) {
                    // Stepping just past the brace makes the inner rules parse as ordinary
                    // top-level ones.
                    index = open + 1;
                    continue;
                }
                // blockEnd skips nested braces too, so an @font-face block is passed whole; an
                // unclosed one ends the loop.
                index = blockEnd(text, open) + 1;
                continue;
            }
            // The first '}' closes a plain rule block; if there is none, the block runs to the end
            // of the text.
            int close = text.indexOf('}', open);
            if (close < 0) {
                close = text.length();
            }
            String declarations = text.substring(open + 1, close).trim();
            ArrayList selectors = new ArrayList();
            // For example, 'p.note, h1 { font-style: italic }' yields the selectors [p.note, h1]
            // and the declarations 'font-style: italic'.
            for (String selector : prelude.split(",")) {
                String trimmed = selector.trim();
                if (!trimmed.isEmpty()) {
                    selectors.add(trimmed);
                }
            }
            if (!selectors.isEmpty() && !declarations.isEmpty()) {
                rules.add(new ColorStop(selectors, declarations));
            }
            index = close + 1;
        }
        return new StyleSheet(rules);
    }

    private static int blockEnd(String text, int open) {
        // Depth is counted from the opening brace itself, so the first step raises it to 1 and the
        // matching '}' brings it back to 0.
        int depth = 0;
        for (int i = open; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '{') {
                depth++;
            } else if (ch == '}' && --depth == 0) {
                return i;
            }
        }
        // Unbalanced input returns the length, so parse's next index passes the end and the loop
        // stops.
        return text.length();
    }

    /** The declarations of every rule that matches the element, in stylesheet order, joined by ";". */
    public String declarationsFor(String tag, Attributes attributes, Set classNames) {
        StringBuilder result = new StringBuilder();
        // A missing id gives null, which no '#' selector can equal.
        String id = attributes.getValue("id");
        for (Object item : this.rules) {
            ColorStop rule = (ColorStop) item;
            for (Object selector : (List) rule.first) {
                if (matches((String) selector, tag, id, classNames)) {
                    if (result.length() > 0) {
                        result.append(';');
                    }
                    result.append((String) rule.second);
                    // One matching selector is enough; the break keeps a rule from adding its
                    // declarations twice.
                    break;
                }
            }
        }
        // Empty when no rule matches. Two matching rules give, for example,
        // 'font-weight:bold;font-style:italic', in sheet order.
        return result.toString();
    }

    private static boolean matches(String selector, String tag, String id, Set classNames) {
        // Combinators only split the selector and ancestors are never checked, so 'div > p.note'
        // matches any p with class note.
        String[] parts = selector.split("[\\s>+~]+");
        String compound = parts[parts.length - 1];
        // Pseudo-classes and attribute selectors are not understood, so selectors that use them
        // never match.
        if (compound.isEmpty() || compound.indexOf(':') >= 0 || compound.indexOf('[') >= 0) {
            return false;
        }
        int i = 0;
        int length = compound.length();
        while (i < length && compound.charAt(i) != '.' && compound.charAt(i) != '#') {
            i++;
        }
        String element = compound.substring(0, i);
        // An empty name or '*' matches any tag, and tag names compare case-insensitively.
        if (!element.isEmpty() && !element.equals("*") && !element.equalsIgnoreCase(tag)) {
            return false;
        }
        // Each '.name' must be one of the classes and each '#name' must equal the id; 'p.note#n1'
        // needs both class note and id n1.
        while (i < length) {
            char kind = compound.charAt(i);
            int end = i + 1;
            while (end < length && compound.charAt(end) != '.' && compound.charAt(end) != '#') {
                end++;
            }
            String name = compound.substring(i + 1, end);
            if (kind == '.' ? !classNames.contains(name) : !name.equals(id)) {
                return false;
            }
            i = end;
        }
        return true;
    }
}
