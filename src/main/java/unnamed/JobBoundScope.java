package unnamed;

/**
 * Base for objects attached to an mk0 job: a() passes this object to the job's e0, and getParent
 * and toString read the job as well. The job field must be set before any of these, because getJob
 * calls Equality.x and throws when it is null.
 */
public abstract class JobBoundScope extends vu0 implements hy, nf0 {
    public mk0 job;

    @Override
    public final void a() {
        mk0 job = getJob();
        job.e0(this);
    }

    @Override
    public final boolean b() {
        return true;
    }

    public abstract void onFailure(Throwable th);

    @Override
    public final k21 d() {
        return null;
    }

    public abstract boolean shouldRetry();

    public fk0 getParent() {
        return getJob();
    }

    public final mk0 getJob() {
        mk0 job = this.job;
        if (job == null) {
            Equality.x("job");
            throw null;
        }
        return job;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + CoroutineHelpers.x(this) + "[job@" + CoroutineHelpers.x(getJob()) + "]";
    }
}
