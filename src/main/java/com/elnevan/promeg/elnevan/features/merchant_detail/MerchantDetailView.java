/*
 * Screen calls the presenter makes: advance the banner a page per timer tick, and show a loaded
 * merchant or its comments.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import com.elnevan.promeg.elnevan.model.merchant.Comments;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

interface MerchantDetailView extends com.github.piasy.yamvp.YaView {
    void showNextBannerPage();
    void showMerchant(Merchant merchant);
    void showComments(Comments comments);
}
