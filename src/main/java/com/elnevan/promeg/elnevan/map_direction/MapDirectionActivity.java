package com.elnevan.promeg.elnevan.map_direction;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.b.a.f_2;
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.google.android.gms.maps.e_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.elnevan.promeg.elnevan.R;
import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.ArrayList;
import java.util.List;

public class MapDirectionActivity extends android.support.v7.a.d_2 implements f_2, e_2 {
    private List<com.google.android.gms.maps.model.d_2> polylines;
    private LatLng originLatLng, destLatLng;
    private com.google.android.gms.maps.c_2 googleMap;

    @BindView(R.id.mTitleBar)
    CenterTitleSideButtonBar mTitleBar;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.mTvLoading)
    TextView mTvLoading;
    @BindView(R.id.mMapFragment)
    FrameLayout mMapFragment;

    @AutoBundleField
    String mWebMapUrl;
    @AutoBundleField
    String mOriginName;
    @AutoBundleField
    double mOriginLat;
    @AutoBundleField
    double mOriginLng;
    @AutoBundleField
    String mDestName;
    @AutoBundleField
    double mDestLat;
    @AutoBundleField
    double mDestLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AutoBundle.bind(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_direction);
        ButterKnife.a(this);

        if (isGoogleMapsInstalled()) {
            Uri navigationIntentUri = Uri.parse("google.navigation:q=13.752285,100.527473");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } else {
            mTitleBar.setLeftButtonOnClickListener(NavigateBackListener.create(this));

            if (!isPlayServicesAvailable()) {
                mWebView.setVisibility(View.VISIBLE);
                mTvLoading.setVisibility(View.VISIBLE);

                if (Build.VERSION.SDK_INT >= 19) {
                    WebView.setWebContentsDebuggingEnabled("dev".equals("prod"));
                }

                mWebView.getSettings().setJavaScriptEnabled(true);
                mWebView.setWebViewClient(new SslWarningWebViewClient(this) {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        mTvLoading.setVisibility(View.GONE);
                    }
                });
                mWebView.loadUrl(mWebMapUrl);
            } else if (isGoogleMapsInstalled()) {
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mWebMapUrl));
                startActivity(mapIntent);
                finish();
            } else {
                mMapFragment.setVisibility(View.VISIBLE);

                com.google.android.gms.maps.f_2 googleMapFragment = new com.google.android.gms.maps.f_2();
                e()
                        .a()
                        .a(R.id.mMapFragment, googleMapFragment)
                        .a();

                originLatLng = new LatLng(mOriginLat, mOriginLng);
                destLatLng = new LatLng(mDestLat, mDestLng);
                polylines = new ArrayList<>();

                googleMapFragment.a((e_2) this);
            }
        }
    }

    void onNavigateBack(View caller) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private boolean isPlayServicesAvailable() {
        int status = com.google.android.gms.common.b_2.a().a(this);
        // 0 is the success status code
        return status == 0;
    }

    private boolean isGoogleMapsInstalled() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void a(com.google.android.gms.maps.c_2 googleMap) {
        MapDirectionActivity.this.googleMap = googleMap;
        new com.b.a.e_2.a_2()
                .a(com.b.a.a_2.b_2.TRANSIT)
                .a(this)
                .a(true)
                .a(originLatLng, destLatLng)
                .a()
                .execute();
    }

    @Override
    public void a(com.b.a.d_2 exception) {
    }

    @Override
    public void e_() {
    }

    @Override
    public void a(ArrayList<com.b.a.c_2> arrayList, int i) {
        com.google.android.gms.maps.a_2 cameraUpdate = com.google.android.gms.maps.b_2.a(originLatLng, 14.0F);
        googleMap.a(cameraUpdate);
        if (polylines.size() > 0) {
            for (com.google.android.gms.maps.model.d_2 poly : polylines) {
                poly.a();
            }
        }

        polylines = new ArrayList<>();
        for (int j = 0; j < arrayList.size(); j++) {

            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.a(Color.GRAY);
            polyOptions.a((float) (10 + j * 3));
            polyOptions.a(arrayList.get(j).a());
            com.google.android.gms.maps.model.d_2 polyline = googleMap.a(polyOptions);
            polylines.add(polyline);

        }

        MarkerOptions startMarkerOptions = new MarkerOptions();
        startMarkerOptions.a(originLatLng);
        startMarkerOptions.a(com.google.android.gms.maps.model.b_2.a(R.drawable.ic_marker_start));
        googleMap.a(startMarkerOptions);

        MarkerOptions endMarkerOptions = new MarkerOptions();
        endMarkerOptions.a(destLatLng);
        endMarkerOptions.a(com.google.android.gms.maps.model.b_2.a(R.drawable.ic_marker_end));
        googleMap.a(endMarkerOptions);
    }

    @Override
    public void f_() {
    }
}
