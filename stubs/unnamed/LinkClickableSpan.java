// Stand-in for Compose's ComposeClickableSpan: the accessibility span of a non-URL link; the click is handled by the text's own link handling.
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public final LinkAnnotation link;

    public LinkClickableSpan(LinkAnnotation link) {
        this.link = link;
    }

    @Override
    public void onClick(View widget) {
    }
}
