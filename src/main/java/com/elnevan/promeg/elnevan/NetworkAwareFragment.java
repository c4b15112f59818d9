package com.elnevan.promeg.elnevan;

import android.os.Bundle;
import android.widget.Toast;

import com.elnevan.promeg.base.ui.MvpFragment;
import com.elnevan.promeg.base.utils.NetworkUtils;

public abstract class NetworkAwareFragment<V extends com.github.piasy.b.b_2, P extends com.github.piasy.b.a_2<V>,C extends com.github.piasy.b.b.a_2<V,P>> extends MvpFragment<V, P, C>  {

    /**
     * Subclasses must change this before a(Bundle) runs, such as in a field initializer or
     * constructor, to skip the check.
     */
    protected boolean networkCheckEnabled = true;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        if (networkCheckEnabled) {
            // Checked once per a(Bundle) call; losing the connection later shows no message here.
            checkNetworkConnection();
        }
    }

    @Override
    public void t() {
        super.t();
        com.f.a.b_2.a(getPageName());
    }

    @Override
    public void u() {
        super.u();
        com.f.a.b_2.b(getPageName());
    }

    private void checkNetworkConnection() {



        // Uses the application context so the check holds no reference to the hosting activity.
        if (!NetworkUtils.isNetworkAvailable(l().getApplicationContext())) {

            showNetworkError();
        }

    }

    private void showNetworkError() {
        Toast.makeText(k(),
                m().getString(R.string.no_net_error_message),
                Toast.LENGTH_SHORT)
                .show();
    }

    protected abstract String getPageName();
}
