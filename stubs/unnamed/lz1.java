// Stand-in for Kotlin's text helpers (kotlin.text.StringsKt: isBlank, trim), under their obfuscated names.
package unnamed;

import kotlin.text.StringsKt;

public final class lz1 {
    private lz1() {
    }

    /** isBlank */
    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence G0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
