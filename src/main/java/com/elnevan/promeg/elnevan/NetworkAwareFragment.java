package com.elnevan.promeg.elnevan;

import android.os.Bundle;
import android.widget.Toast;

import com.elnevan.promeg.base.ui.MvpFragment;
import com.elnevan.promeg.base.utils.NetworkUtils;
import com.github.piasy.yamvp.YaPresenter;
import com.github.piasy.yamvp.YaView;
import com.github.piasy.yamvp.dagger2.BaseComponent;
import com.umeng.analytics.MobclickAgent;

public abstract class NetworkAwareFragment<V extends YaView, P extends YaPresenter<V>,C extends BaseComponent<V,P>> extends MvpFragment<V, P, C>  {

    /**
     * Subclasses must change this before onActivityCreated runs, such as in a field initializer or
     * constructor, to skip the check.
     */
    protected boolean networkCheckEnabled = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (networkCheckEnabled) {
            // Checked once per onActivityCreated call; losing the connection later shows no message
            // here.
            checkNetworkConnection();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    private void checkNetworkConnection() {



        // Uses the application context so the check holds no reference to the hosting activity.
        if (!NetworkUtils.isNetworkAvailable(getActivity().getApplicationContext())) {

            showNetworkError();
        }

    }

    private void showNetworkError() {
        Toast.makeText(getContext(),
                getResources().getString(R.string.no_net_error_message),
                Toast.LENGTH_SHORT)
                .show();
    }

    protected abstract String getPageName();
}
