package com.elnevan.promeg.elnevan;

import android.os.Bundle;
import android.support.v4.app.k;

/**
 * Hosts one fragment in the content container; subclasses must call setFragment before onCreate
 * reaches attachFragment.
 */
public abstract class SingleFragmentActivity<V extends com.github.piasy.b.b_2, P extends com.github.piasy.b.a_2<V>,
        C extends com.github.piasy.b.b.a_2<V, P>> extends BaseActivity<V, P, C> {

    private k fragment;

    protected void setFragment(k fragment) {
        this.fragment = fragment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
        attachFragment(savedInstanceState);
    }

    protected abstract void setupLayout();

    private void attachFragment(Bundle savedInstanceState) {
        if (fragment == null) {
            // Thrown when no fragment was set, including after an earlier attach cleared it.
            throw new IllegalStateException("fragment must be not null"
                    + "please check if you invoke singleFragment()");
        }
        // The class name doubles as the tag, so two fragments of one class cannot be told apart by
        // tag.
        final String fragmentTag = fragment.getClass().getName();
        if (savedInstanceState == null) {
            a(
                    com.github.piasy.a.b.a_2.a(e())
                            .a(android.R.id.content, fragment, fragmentTag)
                            .a()
            );
        } else {
            // With saved state the fragment is added only if the tag query or the container query
            // returns null; otherwise the existing one stays.
            if (e().a(fragmentTag) == null
                    || e().a(android.R.id.content) == null) {
                a(
                        com.github.piasy.a.b.a_2.a(e())
                                .a(android.R.id.content, fragment, fragmentTag)
                                .a()
                );
            }
        }
        // Dropped after use, so the activity holds no extra reference to it.
        fragment = null;
    }

}
