// Stand-in for a flow collector's caught error, reported when the flow ends without a result.
package unnamed;

public final class ErrorBox {
    public Throwable error;
}
