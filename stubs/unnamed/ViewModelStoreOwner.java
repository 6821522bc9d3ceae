// Stand-in for AndroidX lifecycle's ViewModelStoreOwner: what a view tree's view models are kept by.
package unnamed;

public interface ViewModelStoreOwner {
}
