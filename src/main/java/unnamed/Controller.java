/*
 * Groups five collaborators fixed at construction: the configuration, validator, scheduler,
 * callback and shared environment. All five are final, so a controller keeps the same ones for its
 * whole life.
 */
package unnamed;

/**
 * Runs work with its configuration, validator, scheduler, callback and environment.
 */
public final class Controller {
    public final Config config;
    public final Validator validator;
    public final Scheduler scheduler;
    public final MoneyTimeCallback callback;
    public final SharedState environment;

    public Controller(Config config, Validator validator, Scheduler scheduler, MoneyTimeCallback callback,
            SharedState environment) {
        this.config = config;
        this.validator = validator;
        this.scheduler = scheduler;
        this.callback = callback;
        this.environment = environment;
    }
}
