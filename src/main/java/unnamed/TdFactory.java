/*
 * Four-argument factory that casts its inputs in order to AppScope, Context, ClassifierRepository
 * and LocalePrefs and builds a TextSelectionClassifier; a wrong type at any position throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class TdFactory implements jb0 {
    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        AppScope context = (AppScope) obj;
        Context context1 = (Context) obj2;
        ClassifierRepository config = (ClassifierRepository) obj3;
        LocalePrefs host = (LocalePrefs) obj4;
        return new TextSelectionClassifier(context, context1, config, host);
    }
}
