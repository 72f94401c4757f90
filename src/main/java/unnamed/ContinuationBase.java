/*
 * Base for continuations of one suspending step.
 */
package unnamed;

/**
 * Continuation of one suspending call: resuming it runs invokeSuspend, whose outcome (or
 * failure) resumes completion. Its context is completion's.
 */
public abstract class ContinuationBase implements Continuation {
    /** The caller's continuation; null for none. */
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    @Override
    public CoroutineContext getContext() {
        return this.completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // An exception from invokeSuspend is not thrown on. It becomes the outcome handed to
        // completion, so the caller receives either a result or the exception object itself.
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Exception e) {
            outcome = e;
        }
        this.completion.resumeWith(outcome);
    }
}
