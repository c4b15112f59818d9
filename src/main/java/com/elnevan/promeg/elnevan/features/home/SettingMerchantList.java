/*
 * Adds a location-settings prompt to a merchant section. It swaps its empty view for the list once
 * merchants are set. The settings button goes to its own listener, while other clicks keep the
 * inherited section behaviour.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.view.View;
import android.view.ViewGroup;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

public class SettingMerchantList extends HomeMerchantList {
    private View emptyView;
    private final SettingListener settingListener;

    SettingMerchantList(ViewGroup mList, int listTitleRes, LocationProvider formatter, MerchantListener listener, SettingListener settingListener, ImageUrlBuilder imageUrlProvider) {
        super(mList, listTitleRes, formatter, listener, imageUrlProvider);
        this.settingListener = settingListener;
        // Until merchants arrive the empty view offers the location settings.
        emptyView = rootView.findViewById(R.id.mEmptyView);
        emptyView.setVisibility(View.VISIBLE);
        mRvMerchant.setVisibility(View.GONE);
        // The section itself handles this button, so onClick must tell it apart by id.
        rootView.findViewById(R.id.bt_go_setting).setOnClickListener(this);
    }

    @Override
    void setMerchants(List<Merchant> merchants) {
        // The swap runs while the list is hidden or the empty view is showing; once content is
        // visible both tests fail and nothing changes. An empty merchant list still switches to
        // the list.
        if (emptyView != null)
            if (mRvMerchant.getVisibility() == View.GONE) {
                showContent();
            } else if (emptyView.getVisibility() == View.VISIBLE) {
                showContent();
            }
        super.setMerchants(merchants);
    }

    private void showContent() {
        emptyView.setVisibility(View.GONE);
        mRvMerchant.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_go_setting) {
            if (settingListener != null) {
                settingListener.onSettingClick();
            }
        } else {
            super.onClick(v);
        }
    }


    interface SettingListener {
        void onSettingClick();
    }
}
