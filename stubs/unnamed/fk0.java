// Stand-in for kotlinx.coroutines.Job as the parent a completion handler reports; A() cancels it with the default cause.
package unnamed;

public interface fk0 extends JobHandle {
    default void A() {
        cancel(null);
    }
}
