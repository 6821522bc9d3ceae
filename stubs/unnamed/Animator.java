// Stand-in for Compose's KeyframesSpec.KeyframesSpecConfig: a duration (a) and values at time stamps, each with its own easing.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Animator {
    /** durationMillis. */
    public int a = 300;
    /** The keyframes by time stamp in milliseconds; a later value at the same time replaces it. */
    public final Map<Integer, Keyframe> keyframes = new LinkedHashMap<>();

    /** value at timeStamp: adds the keyframe and returns it so its easing can be set. */
    public Keyframe a(float value, int timeStamp) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeStamp, keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final float value;
        /** The easing from this keyframe to the next; linear unless set. */
        public androidx.compose.animation.core.Easing b = Easings.LINEAR;

        public Keyframe(float value) {
            this.value = value;
        }
    }
}
