/*
 * Moves the activity's merchant in and out of Bundles under the key "mMerchant". IntentBuilder
 * puts it into the launch intent, the bind methods read it back into the activity, and pack writes
 * it out for saving.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

public final class MerchantDetailActivityAutoBundle {
  public static IntentBuilder createIntentBuilder(Merchant mMerchant) {
    return new IntentBuilder(mMerchant);
  }

  /**
   * Binds extras to the fields' annotated by {@link AutoBundleField}.
   */
  public static void bind(MerchantDetailActivity target, Intent intent) {
    Bundle extras = intent.getExtras();
    // An intent without extras leaves mMerchant untouched instead of failing.
    if (extras == null) return;
    bind(target, extras);
  }

  /**
   * Binds extras to the fields' annotated by {@link AutoBundleField}.
   */
  public static void bind(MerchantDetailActivity target, Bundle extras) {
    // Only the presence of the key is checked, so a key stored with null sets mMerchant to null.
    if (!extras.containsKey("mMerchant")) {
      throw new IllegalStateException("mMerchant is required, but not found in the bundle.");
    }
    target.mMerchant = (Merchant) extras.getParcelable("mMerchant");
  }

  /**
   * Packs properties of target to a Bundle.
   */
  public static void pack(MerchantDetailActivity target, Bundle storage) {
    // pack rejects null, unlike IntentBuilder, which stores whatever it is given.
    if (target.mMerchant == null) {
      throw new IllegalStateException("mMerchant must not be null.");
    }
    storage.putParcelable("mMerchant", target.mMerchant);
  }

  public static final class IntentBuilder {
    final Bundle bundle = new Bundle();

    public IntentBuilder(Merchant mMerchant) {
      bundle.putParcelable("mMerchant", mMerchant);
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, MerchantDetailActivity.class);
      intent.putExtras(bundle);
      return intent;
    }
  }
}
