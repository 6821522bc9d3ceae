/*
 * Holds four untyped references that its two methods cast to different types. updateVisibility
 * treats callback, layoutState, source and nodeTree as ce0, fe0, StateHolder and fm0;
 * setScrollIndex treats nodeTree and callback as AnimatedInt and layoutState as rn0. The fields
 * must therefore match whichever method is called.
 */
package unnamed;

public final class ScrollPositionHolder {
    /**
     * Blocks reentry: a nested updateVisibility returns 0, and the finally block clears the flag
     * even when a step throws.
     */
    public boolean running;
    public Object nodeTree;
    public Object callback;
    public Object source;
    public Object layoutState;

    public int updateVisibility(ListenerSet fragmentsSet, CoordinateMapper referralEvents, boolean force) {
        ce0 scrollController = (ce0) this.callback;
        fe0 state = (fe0) this.layoutState;
        if (this.running) {
            return 0;
        }
        try {
            this.running = true;
            ListenerSet result = ((StateHolder) this.source).updateEntries(fragmentsSet, referralEvents);
            LongObjectMap list = (LongObjectMap) result.g;
            // Standalone only when no candidate has d or h set; then every candidate goes through
            // the next loop, otherwise only those for which vy.j holds.
            boolean isStandalone = true;
            for (int i = 0, size = list.d(); i < size; i++) {
                Candidate candidate = (Candidate) list.e(i);
                if (candidate.d || candidate.h) {
                    isStandalone = false;
                    break;
                }
            }

            for (int i = 0, size = list.d(); i < size; i++) {
                Candidate candidate = (Candidate) list.e(i);
                if (isStandalone || vy.j(candidate)) {
                    ((fm0) this.nodeTree).A(candidate.c, (fe0) this.layoutState, candidate.i, true);
                    // A false state.f.h() passes the candidate to scrollController.a and clears
                    // state, so the next candidate starts empty.
                    if (!state.f.h()) {
                        scrollController.a(candidate.a, state, vy.j(candidate));
                        state.clear();
                    }
                }
            }

            boolean scrollHappened = scrollController.b(result, force);

            boolean anyPartial = false;
            for (int i = 0, size = list.d(); i < size; i++) {
                Candidate candidate = (Candidate) list.e(i);
                if (!k31.b(vy.F(candidate, true), 0L) && candidate.e()) {
                    anyPartial = true;
                    break;
                }
            }

            // For example a scroll, no partial candidate and some candidate with e() true give 1 |
            // 4 = 5.
            boolean anyCandidates = false;
            for (int i = 0, size = list.d(); i < size; i++) {
                Candidate candidate = (Candidate) list.e(i);
                if (candidate.e()) {
                    anyCandidates = true;
                    break;
                }
            }

            // The three flags are packed into bits 0, 1 and 2
            return (scrollHappened ? 1 : 0) | (anyPartial ? 2 : 0) | (anyCandidates ? 4 : 0);
        } finally {
            this.running = false;
        }
    }

    public void setScrollIndex(int n, int o) {
        if (!(n >= 0.0f)) {
            zg0.a("Index should be non-negative (" + n + ")");
        }
        ((AnimatedInt) this.nodeTree).i(n);
        rn0 rangeState = (rn0) this.layoutState;
        if (n != rangeState.g) {
            rangeState.g = n;
            // Bounds are recomputed only when the index changes, and are bucketed by 30: n = 75
            // gives bucketStart 60 and bounds 0 and 190; n = 250 gives 240, with bounds 140 and
            // 370.
            int bucketStart = ((n / 30) * 30);
            IndexRange range = Clamps.L0(Math.max(bucketStart - 100, 0), bucketStart + 100 + 30);
            rangeState.f.setValue(range);
        }
        ((AnimatedInt) this.callback).i(o);
    }
}
