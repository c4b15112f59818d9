/*
 * Routes a bind or pack request for an object of one of the listed feature classes to the helper
 * class matching its runtime type, so callers can hold the object as a plain Object. Each of the
 * four methods is an if/else-if chain of instanceof tests. The first test that passes casts the
 * object and calls the static method of the same name on that type's AutoBundle class, and no
 * later test runs. An object matching no listed type, null included, falls through every test, and
 * the call does nothing, without an error. The class keeps no state, so one instance can serve
 * every call.
 */
package com.zalnevex.autobundle;

import android.content.Intent;
import android.os.Bundle;

/**
 * Holds no fields, so every method depends only on its arguments; the overloads differ in which
 * types they list, and an overload silently skips any type missing from its list.
 */
public final class AutoBundleBindingDispatcher {

    /**
     * Covers the widest set, fourteen classes: eight named Activity and six named Fragment. The
     * object and the Bundle go unchanged to the matching helper's bind(target, Bundle), and a null
     * args is passed on as is.
     */
    public void bind(Object object, Bundle args) {
        // Tests run top to bottom, so if a listed class ever extends another listed class, the
        // earlier test wins and the later helper is never reached for it.
        if (object instanceof com.elnevan.promeg.elnevan.features.cated_list.CatedListActivity) {

            // The cast always succeeds, because this branch's guard has just tested the same type;
            // every branch below follows the same pattern.
            com.elnevan.promeg.elnevan.features.cated_list.CatedListActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.cated_list.CatedListActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.cated_list.CatedListFragment) {

            com.elnevan.promeg.elnevan.features.cated_list.CatedListFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.cated_list.CatedListFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivity) {

            com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragment) {

            com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.feedback.FeedbackActivity) {

            // FeedbackActivity has no Fragment counterpart in any chain, so after this branch the
            // tests move straight on to the map classes.
            com.elnevan.promeg.elnevan.features.feedback.FeedbackActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.feedback.FeedbackActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.map.MapActivity) {

            com.elnevan.promeg.elnevan.features.map.MapActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.map.MapActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.map.MapFragment) {

            com.elnevan.promeg.elnevan.features.map.MapFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.map.MapFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity) {

            com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragment) {

            com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivity) {

            com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragment) {

            com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_list.PoiListActivity) {

            com.elnevan.promeg.elnevan.features.poi_list.PoiListActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.poi_list.PoiListActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_list.PoiListFragment) {

            com.elnevan.promeg.elnevan.features.poi_list.PoiListFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.poi_list.PoiListFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.map_direction.MapDirectionActivity) {

            // MapDirectionActivity sits in a different package from the features classes but is
            // dispatched the same way; it is the last test, so any other object is ignored.
            com.elnevan.promeg.elnevan.map_direction.MapDirectionActivityAutoBundle.bind((com.elnevan.promeg.elnevan.map_direction.MapDirectionActivity)object, args);
        }
    }

    /**
     * Accepts an Intent instead of a Bundle and lists only the eight Activity classes; a fragment
     * passed here matches no test and nothing happens, so fragments must go through the Bundle or
     * no-argument overload.
     */
    public void bind(Object object, Intent intent) {
        // Keeps the order of the Bundle overload with the fragment tests removed, so the relative
        // priority of the remaining classes is unchanged.
        if (object instanceof com.elnevan.promeg.elnevan.features.cated_list.CatedListActivity) {

            com.elnevan.promeg.elnevan.features.cated_list.CatedListActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.cated_list.CatedListActivity)object, intent);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivity) {

            com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivity)object, intent);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.feedback.FeedbackActivity) {

            com.elnevan.promeg.elnevan.features.feedback.FeedbackActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.feedback.FeedbackActivity)object, intent);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.map.MapActivity) {

            com.elnevan.promeg.elnevan.features.map.MapActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.map.MapActivity)object, intent);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity) {

            // Each branch forwards the Intent itself, not a Bundle taken from it, to the helper's
            // bind(target, Intent).
            com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity)object, intent);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivity) {

            com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivity)object, intent);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_list.PoiListActivity) {

            com.elnevan.promeg.elnevan.features.poi_list.PoiListActivityAutoBundle.bind((com.elnevan.promeg.elnevan.features.poi_list.PoiListActivity)object, intent);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.map_direction.MapDirectionActivity) {

            // Last test of this overload; every other object leaves the chain with no effect.
            com.elnevan.promeg.elnevan.map_direction.MapDirectionActivityAutoBundle.bind((com.elnevan.promeg.elnevan.map_direction.MapDirectionActivity)object, intent);
        }
    }

    /**
     * Takes only the object and lists just the six Fragment classes, in the same relative order as
     * the Bundle overload; an Activity or any unlisted object passed here is ignored.
     */
    public void bind(Object object) {
        if (object instanceof com.elnevan.promeg.elnevan.features.cated_list.CatedListFragment) {

            com.elnevan.promeg.elnevan.features.cated_list.CatedListFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.cated_list.CatedListFragment)object);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragment) {

            com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragment)object);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.map.MapFragment) {

            // Each of the six fragments also appears in the Bundle overload, so a fragment can be
            // bound either with an explicit Bundle or with none.
            com.elnevan.promeg.elnevan.features.map.MapFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.map.MapFragment)object);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragment) {

            com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragment)object);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragment) {

            com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragment)object);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_list.PoiListFragment) {

            // Last fragment test; no fragment class appears for the feedback or map_direction
            // packages, so neither has a branch in this chain.
            com.elnevan.promeg.elnevan.features.poi_list.PoiListFragmentAutoBundle.bind((com.elnevan.promeg.elnevan.features.poi_list.PoiListFragment)object);
        }
    }

    /**
     * Mirrors the Bundle bind: the same fourteen classes in the same order, but each branch calls
     * the helper's pack(target, Bundle). It creates no Bundle of its own and forwards the one
     * given.
     */
    public void pack(Object object, Bundle args) {
        // Keep this chain in step with the Bundle bind when adding a class; a type listed in one
        // chain and not the other is handled by one call and skipped by the other without any
        // error.
        if (object instanceof com.elnevan.promeg.elnevan.features.cated_list.CatedListActivity) {

            com.elnevan.promeg.elnevan.features.cated_list.CatedListActivityAutoBundle.pack((com.elnevan.promeg.elnevan.features.cated_list.CatedListActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.cated_list.CatedListFragment) {

            com.elnevan.promeg.elnevan.features.cated_list.CatedListFragmentAutoBundle.pack((com.elnevan.promeg.elnevan.features.cated_list.CatedListFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivity) {

            com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivityAutoBundle.pack((com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragment) {

            com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragmentAutoBundle.pack((com.elnevan.promeg.elnevan.features.event_detail.EventDetailFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.feedback.FeedbackActivity) {

            // FeedbackActivity again has no fragment branch after it, so the chain goes straight
            // to MapActivity.
            com.elnevan.promeg.elnevan.features.feedback.FeedbackActivityAutoBundle.pack((com.elnevan.promeg.elnevan.features.feedback.FeedbackActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.map.MapActivity) {

            com.elnevan.promeg.elnevan.features.map.MapActivityAutoBundle.pack((com.elnevan.promeg.elnevan.features.map.MapActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.map.MapFragment) {

            com.elnevan.promeg.elnevan.features.map.MapFragmentAutoBundle.pack((com.elnevan.promeg.elnevan.features.map.MapFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity) {

            com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivityAutoBundle.pack((com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragment) {

            com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragmentAutoBundle.pack((com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivity) {

            com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivityAutoBundle.pack((com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragment) {

            com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragmentAutoBundle.pack((com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_list.PoiListActivity) {

            com.elnevan.promeg.elnevan.features.poi_list.PoiListActivityAutoBundle.pack((com.elnevan.promeg.elnevan.features.poi_list.PoiListActivity)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.features.poi_list.PoiListFragment) {

            com.elnevan.promeg.elnevan.features.poi_list.PoiListFragmentAutoBundle.pack((com.elnevan.promeg.elnevan.features.poi_list.PoiListFragment)object, args);
        }
        else if (object instanceof com.elnevan.promeg.elnevan.map_direction.MapDirectionActivity) {

            // Final pack test; for an object of any other type, or null, this method never touches
            // args.
            com.elnevan.promeg.elnevan.map_direction.MapDirectionActivityAutoBundle.pack((com.elnevan.promeg.elnevan.map_direction.MapDirectionActivity)object, args);
        }
    }
}
