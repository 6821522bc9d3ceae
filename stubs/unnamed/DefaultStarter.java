// Stand-in for Room's RawConnectionAccessor: a pooled connection that hands out its raw SQLite connection.
package unnamed;

public interface DefaultStarter extends Starter {
    /** The raw connection the compat block runs on (RawConnectionAccessor.rawConnection). */
    Object snapshot();
}
