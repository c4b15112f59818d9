/*
 * Base activity that shows exactly one fragment filling the content area. A subclass passes the
 * fragment to setFragment before attachFragment runs, either ahead of super.onCreate or inside
 * setupLayout. onCreate then calls setupLayout, followed by attachFragment, which adds the
 * fragment unless a restored one is already present.
 */
package com.elnevan.promeg.elnevan;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.piasy.safelyandroid.fragment.SupportFragmentTransactionBuilder;
import com.github.piasy.yamvp.YaPresenter;
import com.github.piasy.yamvp.YaView;
import com.github.piasy.yamvp.dagger2.BaseComponent;

public abstract class SingleFragmentActivity<V extends YaView, P extends YaPresenter<V>,
        C extends BaseComponent<V, P>> extends BaseActivity<V, P, C> {

    /**
     * Held only between setFragment and attachFragment; it is cleared at the end of
     * attachFragment.
     */
    private Fragment fragment;

    protected void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before attachFragment, so setupLayout is also a valid place to call setFragment.
        setupLayout();
        attachFragment(savedInstanceState);
    }

    protected abstract void setupLayout();

    private void attachFragment(Bundle savedInstanceState) {
        // Without a fragment there is nothing to show, so onCreate fails immediately.
        if (fragment == null) {
            throw new IllegalStateException("fragment must be not null"
                    + "please check if you invoke singleFragment()");
        }
        // The tag is the class name, so two fragments of the same class cannot be told apart by
        // tag.
        final String fragmentTag = fragment.getClass().getName();
        if (savedInstanceState == null) {
            safeCommit(
                    SupportFragmentTransactionBuilder.transaction(getSupportFragmentManager())
                            .add(android.R.id.content, fragment, fragmentTag)
                            .build()
            );
        } else {
            // On recreation the fragment manager restores fragments on its own, so the fragment is
            // added again only if the tag lookup or the content-area lookup finds nothing; this
            // avoids a duplicate on top.
            if (getSupportFragmentManager().findFragmentByTag(fragmentTag) == null
                    || getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
                safeCommit(
                        SupportFragmentTransactionBuilder.transaction(getSupportFragmentManager())
                                .add(android.R.id.content, fragment, fragmentTag)
                                .build()
                );
            }
        }
        // Drops the reference so the activity does not keep the fragment alive, which means every
        // new onCreate needs a fresh setFragment call.
        fragment = null;
    }

}
