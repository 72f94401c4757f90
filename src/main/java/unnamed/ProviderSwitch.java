package unnamed;

import android.content.Context;

public final class ProviderSwitch implements Factory {

  public final Provider contextProvider;
  public final Provider dmProvider;
  public final Factory settingsProvider;
  public final int caseId;

  public ProviderSwitch(
      final Provider contextProvider,
      final Provider dmProvider,
      final Factory settingsProvider, int caseId) {
    this.caseId = caseId;
    this.contextProvider = contextProvider;
    this.dmProvider = dmProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Case 0 builds a Repository and any other value builds a Controller. Each get() constructs a
    // new instance.
    switch (caseId) {
      case 0:
        boolean memory = false;
        // Case 0 needs settingsProvider to be a ProviderWrapper. Other cases need all three providers to
        // be the holder, cache and factory types cast below, or the cast throws
        // ClassCastException.
        return new Repository((Context) contextProvider.get(),
                (DataManager) dmProvider.get(),
                (Settings) ((ProviderWrapper) settingsProvider).get(),
                22,
                memory);
      default:
        return new Controller(new Config(22),
                new Validator(19),
                (Scheduler) ((ProviderHolder) contextProvider).get(),
                (MoneyTimeCallback) ((ProviderCache) dmProvider).get(),
                (SharedState) ((ProviderFactory) settingsProvider).get());
    }
  }
}
