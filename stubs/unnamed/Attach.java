// Stand-in for an observer callback that each observed value is forwarded to.
package unnamed;

public interface Attach {
    void onValue(Object value);
}
