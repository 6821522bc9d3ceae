/*
 * Suspension frame for loading a file name through a BookRepository; invokeSuspend stores the
 * resumed result, re-enters queryFileName with itself and wraps a finished name in a LoadResult.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class UriLoadContinuation extends ContextHolder {
    public ContentResolver resolver;
    public Uri uri;
    public Object result;
    public int state;
    public final BookRepository loader;

    public UriLoadContinuation(BookRepository loader, ContextHolder parent) {
        super(parent);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that this call resumes the continuation
        this.state |= Integer.MIN_VALUE;
        Object fileName = this.loader.queryFileName(null, null, this);
        // The suspended marker is returned as is so the caller suspends too; only a completed
        // String becomes a LoadResult.
        if (fileName == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fileName;
        }
        String str = (String) fileName;
        return new LoadResult(str);
    }
}
