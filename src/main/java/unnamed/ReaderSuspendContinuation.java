/*
 * Resumes a suspended ReaderLoader.load: invokeSuspend stores the result, sets the sign bit of
 * resultState and calls load again with this object as its continuation, passing null and 0 for
 * the other arguments.
 */
package unnamed;

public final class ReaderSuspendContinuation extends ContextHolder {
    public int startIndex;
    public int endIndex;
    public String bookId;
    public Object result;
    public int resultState;
    public String[] pageNames;
    public ReaderPage currentPage;
    public final ReaderLoader owner;
    
    public ReaderSuspendContinuation(final ReaderLoader owner, final ContextHolder continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return ReaderLoader.load(this.owner, null, 0, this);
    }
}
