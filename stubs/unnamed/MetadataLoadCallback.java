// Stand-in for the MetadataRepoLoaderCallback emoji2's background loader passes on: forwards the result to the
// request's callback and shuts the loader executor down once loading has ended either way.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class MetadataLoadCallback extends Bundle2 {
    public final Bundle2 requestCallback;
    public final ThreadPoolExecutor executor;

    public MetadataLoadCallback(Bundle2 requestCallback, ThreadPoolExecutor executor) {
        this.requestCallback = requestCallback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object loaded) {
        try {
            requestCallback.onLoaded(loaded);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            requestCallback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
