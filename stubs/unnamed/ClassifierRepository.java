// Stand-in for Compose foundation's text-classifier source as the selection helper is given it:
// the context whose TextClassificationManager supplies the classifier.
package unnamed;

import android.content.Context;

public final class ClassifierRepository {
    public final Context context;

    public ClassifierRepository(Context context) {
        this.context = context;
    }
}
