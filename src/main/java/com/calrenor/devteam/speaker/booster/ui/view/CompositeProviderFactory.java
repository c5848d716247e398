/*
 * Builds a CompositeStore on demand from five injected providers. Each get() call pulls fresh
 * values from the settings, cache, data and helper providers, while the name provider itself is
 * handed to the store unresolved, so the store can read the name later.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class CompositeProviderFactory implements Provider
{
  public final Provider<String> nameProvider;
  public final Provider<ValueSource> settingsProvider;
  public final Provider<StoreHelper> helperProvider;
  public final Provider<ValueSource> cacheProvider;
  public final Provider<DataConfig> dataProvider;

  public CompositeProviderFactory(final Provider<ValueSource> settingsProvider, final Provider<ValueSource> cacheProvider, final Provider<DataConfig> dataProvider, final Provider<StoreHelper> helperProvider, final Provider<String> nameProvider) {
    super();
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
    this.helperProvider = helperProvider;
    this.nameProvider = nameProvider;
  }

  /**
   * Resolves four providers in the order the store's constructor takes them; nameProvider is
   * passed on as a Provider, so its value is not fetched here.
   */
  public final Object get() {
    final ValueSource settingsProvider = this.settingsProvider.get();
    final ValueSource cacheProvider = this.cacheProvider.get();
    final DataConfig dataProvider = this.dataProvider.get();
    final StoreHelper helperProvider = this.helperProvider.get();
    final Provider<String> nameProvider = this.nameProvider;
    return new CompositeStore(settingsProvider, cacheProvider, dataProvider, helperProvider, nameProvider);
  }
}
