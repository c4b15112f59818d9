/*
 * Hosts the merchant detail fragment. It holds the merchant passed in the launch bundle, builds
 * the fragment from it and writes it back out when state is saved. The dependency subcomponent
 * comes from the app component and is returned by both component() and getComponent().
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.BootstrapApp;
import com.elnevan.promeg.elnevan.SingleFragmentActivity;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.zalnevex.autobundle.AutoBundleField;

public class MerchantDetailActivity extends SingleFragmentActivity {
  @AutoBundleField Merchant mMerchant;

  private MerchantDetailSubcomponent component;

  @Override
  public com.github.piasy.yamvp.dagger2.BaseComponent component() {
    return getComponent();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void setupLayout() {
    setFragment(MerchantDetailFragmentAutoBundle.createFragmentBuilder(mMerchant).build());
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // save or store vars
    outState.putParcelable("mMerchant", mMerchant);
  }

  @Override protected void initInjector() {
    // The subcomponent returned by getComponent and component(). It is null until this runs.
    component = BootstrapApp.getInstance().getAppComponent().merchantDetailComponent();
  }

  public MerchantDetailSubcomponent getComponent() {
    return component;
  }
}
