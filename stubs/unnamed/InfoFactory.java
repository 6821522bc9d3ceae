// Stand-in for protobuf-lite's MessageInfoFactory (DataStore preferences): tells which message classes it describes.
package unnamed;

public interface InfoFactory {
    boolean isSupported(Class<?> type);
}
