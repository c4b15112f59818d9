package com.elnevan.promeg.elnevan.features.search;

import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import rx.Observable;

/**
 * Contract SearchFragment implements: queryTextChanges supplies query text changes and
 * showKeyboard shows the keyboard.
 */
interface SearchView extends com.github.piasy.yamvp.YaView {
    void showKeyboard();

    Observable<CharSequence> queryTextChanges();

    void showQueryPreview(CharSequence query);

    void showResults(List<Category> categories, List<Merchant> merchants);
}
