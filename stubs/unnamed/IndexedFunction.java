// Stand-in for AndroidX activity's one-argument lambdas, chosen by kind (22: SystemBarStyle.auto's dark-mode detection from the resources' night mode).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class IndexedFunction implements Mapper {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 22:
            default: {
                int night = ((Resources) value).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return night == Configuration.UI_MODE_NIGHT_YES;
            }
        }
    }
}
