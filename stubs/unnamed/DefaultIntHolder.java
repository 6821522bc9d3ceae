// Stand-in for a shared default holding one int setting.
package unnamed;

public final class DefaultIntHolder {
    public final int value;

    public DefaultIntHolder(int value) {
        this.value = value;
    }
}
