/*
 * Buffers a block's characters as styled runs that EpubHtmlHandler later nests into nodes.
 * appendText collapses whitespace through pendingSpace and feeds appendChar. appendChar extends
 * the last run when its style list matches and it carries no payload, and otherwise starts a new
 * run. charCount counts emitted characters and doubles as the handler's anchor offset.
 * closeInlineStyle is the wrapping step of the handler's flushText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InlineTextBuilder {
   /**
    * Runs in order; each run holds either text or a payload such as an image.
    */
   public final ArrayList blocks;
   public int charCount;
   public boolean pendingSpace;

   public InlineTextBuilder() {
      this.blocks = new ArrayList();
   }

   public final void appendText(String text, ArrayList styles, boolean verseMode) {
      for (int index = 0; index < text.length(); ++index) {
         char ch = text.charAt(index);
         // Outside verse, whitespace collapses into a single pending space
         if (!verseMode && StringsJVM.contains(" \t\r\n", ch)) {
            // A pending space is set only when text already exists, so leading whitespace is
            // dropped. A stretch of whitespace becomes one space, emitted with the styles of the
            // next visible character. Trailing whitespace stays pending and is lost on flush. In
            // verse mode every character is kept.
            this.pendingSpace = this.charCount > 0;
         } else {
            if (this.pendingSpace && this.charCount > 0) {
               this.appendChar(' ', styles);
            }

            this.pendingSpace = false;
            this.appendChar(ch, styles);
         }
      }

   }

   public final void appendChar(char value, ArrayList styles) {
      ArrayList runs = this.blocks;
      InlineRun lastRun = (InlineRun) CollectionUtils.lastOrNull(runs);
      // Merging needs equal style lists and no payload, so text after an image always starts a new
      // run.
      if (lastRun != null && lastRun.payload == null && lastRun.styles.equals(styles)) {
         lastRun.text.append(value);
      } else {
         runs.add(new InlineRun(styles, new StringBuilder().append(value), null, 4));
      }

      ++this.charCount;
   }

   /**
    * Requires openContainers to hold one more list than openStyles. A copy of the innermost
    * container is wrapped in the node for the innermost style and added to the container below it;
    * a link also needs its target. An unrecognized style name ends in Errors.unexpected.
    */
   public static final void closeInlineStyle(ArrayList openContainers, ArrayList openStyles) {
      List styled = CollectionUtils.copy((Iterable) openContainers.remove(openContainers.size() - 1));
      InlineStyle current = (InlineStyle) openStyles.remove(openStyles.size() - 1);
      String styleName = current.name;
      switch (styleName.hashCode()) {
         case -891985998:
            if (styleName.equals("strike")) {
               ((List) CollectionUtils.lastElement(openContainers)).add(new Strikethrough(styled));
               return;
            }
            break;
         case -891980137:
            if (styleName.equals("strong")) {
               ((List) CollectionUtils.lastElement(openContainers)).add(new StrongNode(styled));
               return;
            }
            break;
         case 3240:
            if (styleName.equals("")) {
               ((List) CollectionUtils.lastElement(openContainers)).add(new EmphasisNode(styled));
               return;
            }
            break;
         case 3321850:
            if (styleName.equals("link")) {
               LinkTarget target = current.target;
               if (target == null) {
                  Errors.requireFailed("Required value was null.");
                  return;
               }
               ((List) CollectionUtils.lastElement(openContainers)).add(new LinkNode(InternalLink.hrefOf(target), styled));
               return;
            }
            break;
      }

      Errors.unexpected("Unknown inline style");
   }
}
