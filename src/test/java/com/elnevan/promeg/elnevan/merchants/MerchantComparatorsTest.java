package com.elnevan.promeg.elnevan.merchants;

import com.google.gson.Gson;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MerchantComparatorsTest {
    private static Merchant merchant(int id, double distance, float ratings) {
        return Merchant.typeAdapter(new Gson()).fromJsonTree(new Gson().toJsonTree(com.elnevan.promeg.elnevan.TestServer.row(
                "id", id, "name", "m", "bio", "b", "office_hours", "", "address", "", "phone", "", "description", "",
                "photo_urls", new String[0], "content_image_url", "", "distance", distance, "ratings", ratings)));
    }

    private static List<Integer> ids(List<Merchant> merchants) {
        List<Integer> ids = new ArrayList<>();
        for (Merchant merchant : merchants) {
            ids.add(merchant.getId());
        }
        return ids;
    }

    @Test
    public void closestFirstAndBestRatedFirst() {
        List<Merchant> merchants = new ArrayList<>(Arrays.asList(
                merchant(1, 300, 3f), merchant(2, 100.00005, 5f), merchant(3, 100, 4f)));
        Collections.sort(merchants, MerchantComparators.distanceComparator());
        assertEquals(Arrays.asList(2, 3, 1), ids(merchants));
        assertEquals(0, MerchantComparators.distanceComparator().compare(merchants.get(0), merchants.get(1)));
        Collections.sort(merchants, MerchantComparators.ratingComparator());
        assertEquals(Arrays.asList(2, 3, 1), ids(merchants));
    }
}
