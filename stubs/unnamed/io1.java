// Stand-in for Compose's semantics Role under its obfuscated name: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image.
package unnamed;

/**
 * toString is Object's here, while Compose's Role prints its name, such as Button.
 */
public final class io1 {
    public final int a;

    public io1(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof io1 && ((io1) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
