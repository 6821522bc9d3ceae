// Stand-in for an obfuscated holder of cached reflection (android.os.SystemProperties and its getBoolean method), filled on first use.
package unnamed;

import java.lang.reflect.Method;

public final class k4 {
    public static Class R0;
    public static Method S0;

    private k4() {
    }
}
