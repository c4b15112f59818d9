/*
 * The presenter lives from onCreate to onDestroy, but it is attached only from onViewCreated to
 * onDestroyView, so a fragment on the back stack keeps its presenter but drops its view.
 * Subclasses supply the layout id and the inject method. On each view creation the hooks run in
 * this order: view setup, presenter attach, loadData.
 */
package com.elnevan.promeg.base.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.piasy.yamvp.YaPresenter;
import com.github.piasy.yamvp.YaView;
import com.github.piasy.yamvp.dagger2.BaseComponent;
import com.github.piasy.yamvp.rx.YaRxPresenter;
import com.zalnevex.autobundle.AutoBundle;

/**
 * Fragment that is the view of an MVP screen. On create its @AutoBundleField fields are bound from
 * its arguments and it injects from its activity's component; the presenter is attached once the
 * layout is inflated, its views bound and set up, and detached when the views go.
 */
public abstract class MvpFragment<V extends YaView, P extends YaPresenter<V>, C extends BaseComponent<V, P>>
        extends Fragment implements YaView {
    protected P presenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void inject(C component);

    /**
     * Injects this fragment from its activity's component and takes the component's presenter.
     */
    @SuppressWarnings("unchecked")
    protected void initInjector() {
        // Raw cast: the host must be an MvpActivity whose component type matches C, or a
        // ClassCastException follows here or on first use of the component.
        C component = (C) ((MvpActivity) getActivity()).component();
        inject(component);
        presenter = component.presenter();
    }

    /**
     * Sets up the bound views; runs before the presenter is attached.
     */
    protected void onViewCreated(View view) {
    }

    /**
     * Starts the screen's work; runs once the presenter is attached.
     */
    protected void loadData() {
    }

    /**
     * Runs on every resume, while the presenter is attached.
     */
    protected void onPageResumed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoBundle.bind(this);
        initInjector();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        onViewCreated(view);
        // Attaching after the views are bound and set up means presenter callbacks find them
        // ready, and loadData runs only once a view is attached.
        presenter.attachView((V) this);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResumed();
    }

    @Override
    public void onDestroyView() {
        // The view is detached before unbinding so the presenter cannot reach views that
        // ButterKnife has just cleared.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a YaRxPresenter is told about destruction; other presenters are left as they are.
        if (presenter instanceof YaRxPresenter) {
            ((YaRxPresenter) presenter).onDestroy();
        }
    }
}
