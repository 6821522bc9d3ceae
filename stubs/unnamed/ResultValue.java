// Stand-in for the result a flow completes with, handed to the fallback collector.
package unnamed;

public interface ResultValue {
}
