// Stand-in for AndroidX window's SidecarCompat: the vendor's sidecar interface for an activity, reached by reflection since the vendor supplies it.
package unnamed;

import android.app.Activity;
import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class LegacyWindowInterface {
    public final Activity activity;
    public final Object sidecar;

    public LegacyWindowInterface(Activity activity) {
        this.activity = activity;
        Object impl;
        try {
            Class<?> provider = Class.forName("androidx.window.sidecar.SidecarProvider");
            impl = provider.getMethod("getSidecarImpl", android.content.Context.class).invoke(null, activity.getApplicationContext());
        } catch (ReflectiveOperationException | LinkageError e) {
            impl = null;
        }
        this.sidecar = impl;
    }

    /** Whether the sidecar offers the calls the backend makes. */
    public boolean validate() {
        if (sidecar == null) {
            return false;
        }
        try {
            Class<?> type = sidecar.getClass();
            type.getMethod("getDeviceState");
            type.getMethod("getWindowLayoutInfo", IBinder.class);
            type.getMethod("onWindowLayoutChangeListenerAdded", IBinder.class);
            type.getMethod("onWindowLayoutChangeListenerRemoved", IBinder.class);
            return true;
        } catch (NoSuchMethodException | LinkageError e) {
            return false;
        }
    }

    /** The display features the sidecar reports for activity's window (an empty list when it has none). */
    public InitialState layoutInfo(Activity activity) {
        IBinder token = activity.getWindow().getAttributes().token;
        if (token == null) {
            return InitialState.EMPTY;
        }
        try {
            Object info = sidecar.getClass().getMethod("getWindowLayoutInfo", IBinder.class).invoke(sidecar, token);
            List features = (List) info.getClass().getField("displayFeatures").get(info);
            if (features == null) {
                return InitialState.EMPTY;
            }
            // Features that are not a valid fold or hinge are dropped.
            DisplayFeatureMapper mapper = new DisplayFeatureMapper();
            List<Object> converted = new ArrayList<>();
            for (Object feature : features) {
                Object folding = mapper.invoke(feature);
                if (folding != null) {
                    converted.add(folding);
                }
            }
            return new InitialState(converted);
        } catch (ReflectiveOperationException e) {
            return InitialState.EMPTY;
        }
    }
}
