/*
 * Fills the fragment's presenter field. injectMembers takes a fresh factory from the Provider and
 * assigns it through the static injectPresenter, which callers can also use directly.
 */
package tv.cybedex.tucano.feature.mydevices;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.cybedex.tucano.feature.mydevices.viewmodel.MyDevicesViewModelFactory;

public final class MyDevicesFragmentMembersInjector implements MembersInjector<MyDevicesFragment> {
  private final Provider<MyDevicesViewModelFactory> presenterProvider;

  public MyDevicesFragmentMembersInjector(Provider<MyDevicesViewModelFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyDevicesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
	/**
	 * This writes a package-private field, so it only works from the fragment's package.
	 */
	public static void injectPresenter(MyDevicesFragment instance, MyDevicesViewModelFactory presenter) {
    instance.presenter = presenter;
  }


}
