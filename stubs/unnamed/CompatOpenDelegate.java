// Stand-in for Room's compatibility open delegate, used when a database supplies no open delegate of its own.
package unnamed;

public final class CompatOpenDelegate implements OpenDelegate {
    public final BaseDatabase database;

    public CompatOpenDelegate(BaseDatabase database) {
        this.database = database;
    }
}
