// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: the context the default emoji config is looked up from.
package unnamed;

import android.content.Context;

public final class InitRequest {
    public final Context context;

    public InitRequest(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
