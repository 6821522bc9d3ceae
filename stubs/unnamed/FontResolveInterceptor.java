// Stand-in for Compose's PlatformResolveInterceptor: a hook adjusting font requests before they resolve (no members are used).
package unnamed;

public interface FontResolveInterceptor {
}
