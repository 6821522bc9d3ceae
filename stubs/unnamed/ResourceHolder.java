// Stand-in for a holder of one closeable resource (AndroidX lifecycle's closeable entries); the resource may be absent.
package unnamed;

public final class ResourceHolder {
    public Closeable2 resource;

    public ResourceHolder(Closeable2 resource) {
        this.resource = resource;
    }
}
