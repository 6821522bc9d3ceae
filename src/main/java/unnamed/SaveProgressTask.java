/*
 * Carries a view model, a book id and a progress into a task that, when invoked with a
 * continuation, hands them to the repository's updateMetadata. The continuation passed to invoke,
 * not the completion field, is the one handed on.
 */
package unnamed;

/**
 * A suspend block (the view model's task form: invoked with its continuation) chosen by kind;
 * every kind stores a book's reading progress in the repository (0 as the reader reports it, 1 when
 * the reader closes, 2 when the activity pauses).
 */
public final class SaveProgressTask implements Mapper, kotlin.jvm.functions.Function1<Object, Object> {
    public final LibraryImportViewModel viewModel;
    public final String bookId;
    public final ReadingProgress progress;
    public final Continuation completion;
    public final int kind;

    public SaveProgressTask(LibraryImportViewModel viewModel, String bookId, ReadingProgress progress, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.progress = progress;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object continuation) {
        // Case 2 falls through to default, so kinds 0, 1 and 2 all take this one path.
        switch (kind) {
            case 2:
            default:
                // The repository's suspend call is the block's last step, so its result (or the
                // suspension marker) is the block's.
                return viewModel.repository.updateMetadata(bookId, progress, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
        }
    }
}
