// Stand-in for Kotlin's ScreenFloatValueRegEx check under its obfuscated facade name: i0 tells whether a string is a valid Java float literal, as String.toFloatOrNull does.
package unnamed;

import java.util.regex.Pattern;

public final class rz1 {
    private static final Pattern FLOAT = Pattern.compile(
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|"
                    + "(\\.((\\p{Digit}+))([eE][+-]?(\\p{Digit}+))?)|((0[xX]\\p{XDigit}+(\\.)?)|(0[xX]\\p{XDigit}*\\.\\p{XDigit}+))"
                    + "[pP][+-]?\\p{Digit}+)[fFdD]?))[\\x00-\\x20]*");

    private rz1() {
    }

    public static boolean i0(String text) {
        return FLOAT.matcher(text).matches();
    }
}
