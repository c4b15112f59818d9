/*
 * Moves the fragment's Merchant in and out of a Bundle under the key "mMerchant". FragmentBuilder
 * puts it into the arguments of a new fragment, bind reads it back from the arguments or from a
 * saved state, and pack writes it into a state Bundle.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.os.Bundle;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

public final class MerchantDetailFragmentAutoBundle {

    public static FragmentBuilder createFragmentBuilder(Merchant mMerchant) {
        return new FragmentBuilder(mMerchant);
    }

    public static void bind(MerchantDetailFragment target) {
        // Requires the fragment to have arguments, as FragmentBuilder.build sets them; with none,
        // state is null and the containsKey call below throws a NullPointerException.
        bind(target, target.getArguments());
    }

    public static void bind(MerchantDetailFragment target, Bundle state) {
        // Only a missing key fails here; a key stored with a null value passes, and mMerchant ends
        // up null.
        if (!state.containsKey("mMerchant")) {
            throw new IllegalStateException("mMerchant is required, but not found in the bundle.");
        }
        target.mMerchant = state.getParcelable("mMerchant");
    }

    public static void pack(MerchantDetailFragment source, Bundle state) {
        // pack rejects a null merchant, while FragmentBuilder stores whatever value it is given,
        // null included.
        if (source.mMerchant == null) {
            throw new IllegalStateException("mMerchant must not be null.");
        }
        state.putParcelable("mMerchant", source.mMerchant);
    }

    public static final class FragmentBuilder {
        final Bundle bundle;

        public FragmentBuilder(Merchant mMerchant) {
            bundle = new Bundle();
            bundle.putParcelable("mMerchant", mMerchant);
        }

        public MerchantDetailFragment build() {
            MerchantDetailFragment fragment = new MerchantDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }
}
