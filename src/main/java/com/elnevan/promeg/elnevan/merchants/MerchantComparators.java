/*
 * Provides the two merchant orderings used by FullMerchantList's local sort: nearest first and
 * highest rating first.
 */
package com.elnevan.promeg.elnevan.merchants;

import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.Comparator;

public final class MerchantComparators {
    private MerchantComparators() {
    }

    public static Comparator<Merchant> distanceComparator() {
        return new DistanceComparator();
    }

    public static Comparator<Merchant> ratingComparator() {
        return new RatingComparator();
    }

    private static final class DistanceComparator implements Comparator<Merchant> {
        @Override
        public int compare(Merchant left, Merchant right) {
            // Differences within 0.0001 count as equal. Example: 1.23456 and 1.23462 compare as 0,
            // so under Collections.sort, which is stable, such merchants keep their existing
            // order.
            double diff = left.getDistance() - right.getDistance();
            return diff > 0.0001 ? 1
                    : diff < -0.0001 ? -1 : 0;
        }
    }

    private static final class RatingComparator implements Comparator<Merchant> {
        @Override
        public int compare(Merchant lhs, Merchant rhs) {
            // The order is reversed so that higher ratings come first; equal ratings give 0.
            return lhs.getRatings() > rhs.getRatings() ? -1
                    : lhs.getRatings() < rhs.getRatings() ? 1 : 0;
        }
    }
}
