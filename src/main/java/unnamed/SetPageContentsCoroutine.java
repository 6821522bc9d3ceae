/*
 * Suspend lambda whose kind selects one of two jobs over the same repository and observable state.
 * Kind 1 reads a Mapper from flowState and applies it to the repository when both exist. Kind 0
 * rebuilds the navigation draft held in flowState: in page-input mode it tries the typed page
 * number first; otherwise, or when that fails, it refreshes the preview's offsets from its percent
 * and writes the draft back. invoke always runs a fresh copy made by create.
 */
package unnamed;

import kotlin.Unit;

public final class SetPageContentsCoroutine extends SuspendLambda implements SuspendFunction {
    public final int kind;
    public final PageJumpTarget repository;
    public final ObservableState flowState;

    public SetPageContentsCoroutine(PageJumpTarget repository, ObservableState flowState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
        this.flowState = flowState;
    }

    @Override 
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 1: {
                ((SetPageContentsCoroutine) create((Continuation) p1, (CoroutineReceiver) p0)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
        }
        ((SetPageContentsCoroutine) create((Continuation) p1, (CoroutineReceiver) p0)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override 
    public final Continuation create(Continuation p0, Object p1) {
        switch (kind) {
            case 0: {
                return new SetPageContentsCoroutine(this.repository, this.flowState, p0, 0);
            }
            default:
        }
        // Kind 0 is copied as kind 0 and every other kind as kind 1, so copies of kinds 0 and 1
        // keep their job.
        return new SetPageContentsCoroutine(this.repository, this.flowState, p0, 1);
    }

    @Override 
    public final Object invokeSuspend(Object p0) {
        PaperNavigationDraft paperNavigationDraft2;
        switch (kind) {
            case 0:
                break;
            default: {
                ResultHelper.throwOnFailure(p0);
                Unit unit = Unit.INSTANCE;
                final ObservableState flowState = this.flowState;
                // A missing repository or a null mapper makes this path return Unit without doing
                // anything.
                if (this.repository != null) {
                    final Mapper mapper = (Mapper) flowState.getValue();
                    if (mapper != null) {
                        mapper.invoke(this.repository);
                    }
                }
                return unit;
            }
        }
        ResultHelper.throwOnFailure(p0);
        // Unlike kind 1, this path requires flowState to hold a PaperNavigationDraft and the
        // repository to be non-null.
        final PaperNavigationDraft paperNavigationDraft = (PaperNavigationDraft) this.flowState.getValue();
        final PagePreview livePreview = paperNavigationDraft.preview;
        String value = paperNavigationDraft.pageText;
        final ProgressInputMode input = paperNavigationDraft.input;
        final ProgressInputMode page = ProgressInputMode.PAGE;
        if (input == page) {
            // When sz1.m0 yields null, or the repository has no page for the number, control falls
            // through to the percent-based update below.
            final Number n = sz1.m0(value);
            PagePreview numberedPage;
            if (n != null) {
                numberedPage = this.repository.pageForNumber(n.intValue());
            } else {
                numberedPage = null;
            }
            if (numberedPage != null) {
                // On a match the draft takes the found page as its preview along with its
                // formatted percent, and the method returns without the percent lookup.
                paperNavigationDraft2 = PaperNavigationDraft.copy(paperNavigationDraft, numberedPage, SnapshotUtils.formatPercent(numberedPage.percent), null, 12);
                this.flowState.setValue(paperNavigationDraft2);
                return Unit.INSTANCE;
            }
        }
        // The page found at the preview's percent supplies only the start and end offsets;
        // location, percent and label are kept from the current preview.
        final PagePreview pageForPercent = this.repository.pageForPercent(livePreview.percent);
        final Integer startOffset = pageForPercent.startOffset;
        final Integer endOffset = pageForPercent.endOffset;
        final BookLocation location = livePreview.location;
        final float percent = livePreview.percent;
        final String label = livePreview.label;
        final PagePreview updatedPreview = new PagePreview(location, percent, label, startOffset, endOffset);
        // Outside page mode the text becomes the start offset as text, so 1200 gives "1200", or an
        // empty string when there is no start offset; in page mode the typed text is kept.
        if (input != page) {
            final Integer pageStart = pageForPercent.startOffset;
            if (pageStart != null) {
                value = pageStart.toString();
            } else {
                value = null;
            }
            if (value == null) {
                value = "";
            }
        }
        paperNavigationDraft2 = PaperNavigationDraft.copy(paperNavigationDraft, updatedPreview, null, value, 10);
        // Writing through setValue makes the new draft visible to observers of flowState.
        this.flowState.setValue(paperNavigationDraft2);
        return Unit.INSTANCE;
    }
}
