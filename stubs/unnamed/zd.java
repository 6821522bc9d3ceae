// Stand-in for Compose's BasicTextField (String value) under its obfuscated name: a shows the value in one line with the text style;
// the value changes only through onValueChange from the editor.
package unnamed;

public final class zd {
    private zd() {
    }

    public static void a(String value, db0 onValueChange, hy0 modifier, boolean readOnly, m52 textStyle, el0 keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, xx1 cursorBrush, Object decorationBox, yb0 composer, int changed) {
        composer.b0(945255183);
        long color = textStyle != null && textStyle.color != 0L ? textStyle.color : m82.d(0xFF000000);
        float sizeSp = textStyle != null && textStyle.fontSize != 0L ? Float.intBitsToFloat((int) textStyle.fontSize) : 16.0F;
        // Unlike Compose's BasicTextField, this only draws the text. Nothing edits it, and
        // onValueChange is never called.
        PlainText.show(value, sizeSp, (int) (color >>> 32), modifier, composer);
        composer.p(false);
    }
}
