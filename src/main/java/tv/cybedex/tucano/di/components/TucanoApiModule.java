/*
 * Supplies TucanoApi by constructing a new RealmCatalogRepository on each call.
 */
package tv.cybedex.tucano.di.components;

import tv.cybedex.tucano.api.RealmCatalogRepository;
import tv.cybedex.tucano.api.TucanoApi;

public class TucanoApiModule {

  TucanoApi createTucanoApi() {
    return new RealmCatalogRepository();
  }
}
