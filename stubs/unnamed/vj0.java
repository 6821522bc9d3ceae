// Stand-in for a library base class that keeps one string value (NamedValue extends it).
package unnamed;

public class vj0 {
    public final String value;

    public vj0(String value) {
        this.value = value;
    }
}
