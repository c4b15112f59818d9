/*
 * Renders the search screen the presenter asks for and turns user clicks and sort requests back
 * into presenter calls. Dagger fills the three helpers through inject. onViewCreated then wraps
 * mMainContent in a FullMerchantList that reports sort requests and merchant clicks back here.
 * showQueryPreview and showResults switch between the preview row, the no-result hint and the
 * results container.
 */
package com.elnevan.promeg.elnevan.features.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.KeyboardHelper;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.merchants.FullMerchantList;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SearchFragment
        extends NetworkAwareFragment<SearchView, SearchPresenter, SearchComponent>
        implements SearchView, FullMerchantList.FullMerchantListListener {

    @Inject
    LocationProvider locationProvider;
    @Inject
    ImageUrlBuilder imageUrlBuilder;
    @Inject
    KeyboardHelper keyboardHelper;

    @BindView(R.id.mMainContent)
    View mMainContent;
    @BindView(R.id.mQuery)
    EditText mQuery;
    @BindView(R.id.mBtnClose)
    Button mBtnClose;
    @BindView(R.id.mQueryPreview)
    TextView mQueryPreview;
    @BindView(R.id.mResultContainer)
    View mResultContainer;
    @BindView(R.id.tv_Hint)
    TextView mTextHint;
    @BindView(R.id.mQueryHint)
    TextView mQueryHint;

    private FullMerchantList merchantList;

    @Override
    protected String getPageName() {
        return "SearchFragment";
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // The list needs locationProvider and imageUrlBuilder to be injected already, because both
        // are passed in; this fragment registers itself as its listener.
        merchantList = new FullMerchantList(mMainContent, this, locationProvider, imageUrlBuilder, false);
    }

    @Override protected void inject(SearchComponent cmp) {
        cmp.inject(this);
    }

    @Override
    public void showKeyboard() {
        keyboardHelper.showKeyboard(mQuery);
    }

    @Override
    public Observable<CharSequence> queryTextChanges() {
        // Each call returns a new RxBinding stream, and that stream emits the current text on
        // subscription; this is why the presenter skips its first item.
        return RxTextView.textChanges(mQuery);
    }

    @Override
    public void showQueryPreview(CharSequence query) {
        // Null and empty queries both show the tv_Hint text, and any typed character hides it: "a"
        // gives GONE.
        if (query != null && query.length() > 0) {
            mTextHint.setVisibility(View.GONE);
        } else {
            mTextHint.setVisibility(View.VISIBLE);
        }
        // The preview row is shown even for an empty query, and the results and the no-result hint
        // stay hidden until a search completes.
        mQueryPreview.setVisibility(View.VISIBLE);
        mResultContainer.setVisibility(View.GONE);
        mQueryHint.setVisibility(View.GONE);
        mQueryPreview.setText(String.format(getString(R.string.search_preview_formatter), query));
    }

    @Override
    public void showResults(List<Category> categories, List<Merchant> merchants) {
        mQueryPreview.setVisibility(View.GONE);

        // categories is not read. An empty merchant list shows the no-result hint. Otherwise the
        // hint is left as showQueryPreview last set it.
        if( merchants.size() == 0 ) {
            mQueryHint.setVisibility(View.VISIBLE);
            mResultContainer.setVisibility(View.GONE);
        } else {
            mResultContainer.setVisibility(View.VISIBLE);
            merchantList.setMerchants(-1, merchants);
        }
    }

    @OnClick(R.id.mQueryPreview)
    public void submitQuery() {
        // Sends the live EditText text to the presenter and then hides the keyboard; the presenter
        // keeps its current sortKey and page.
        presenter.searchMerchants(mQuery.getText());
        keyboardHelper.hideKeyboard(mQuery);
    }

    @OnClick(R.id.mBtnClose)
    public void close() {
        getActivity().finish();
    }

    @Override
    public void onCategorySelected(Category category) {

    }

    @Override
    public void onSortRequested(String sortKey) {
        // Stores the new sort key in the presenter and reruns the search for the current text.
        presenter.searchBy(mQuery.getText(), sortKey);
    }

    @Override
    public void onMerchantClick(Merchant merchant) {
        // Opens the detail screen with an intent built from the clicked merchant.
        startActivity(MerchantDetailActivityAutoBundle.createIntentBuilder(merchant).build(getContext()));
    }
}
