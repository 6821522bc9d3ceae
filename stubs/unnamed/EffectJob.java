// Stand-in for kotlinx.coroutines.Job as the recomposer's effect job: it can be cancelled and reports its completion.
package unnamed;

public interface EffectJob extends JobHandle {
    /** Calls handler with the completion cause (null for normal completion) once the job is complete. */
    Object invokeOnCompletion(Mapper handler);
}
