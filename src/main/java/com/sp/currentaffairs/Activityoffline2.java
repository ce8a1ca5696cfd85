/*
 * Opens the PDF chosen on the list screen. The title string in the "pdfFileName" extra is matched
 * against 24 fixed titles, and the numbered asset that matches is loaded into the PDFView. The
 * screen also shows a banner ad and holds an interstitial ad for the back button. A flag is set in
 * onResume and cleared in onPause, and the interstitial is shown only while that flag is set and
 * the ad has loaded; otherwise back closes the screen. onDestroy releases both ads.
 */
package com.sp.currentaffairs;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.github.barteksc.pdfviewer.PDFView;

public class Activityoffline2 extends AppCompatActivity {

    PDFView myPDFViewr1;
    private AdView adView;
    /**
     * True only between onResume and onPause, so the interstitial is never shown while the
     * activity is not in the foreground.
     */
    boolean canShowFullscreenAd;
    /**
     * Assigned in onCreate through loadFullscreenAd, before onResume and showFullscreenAd read it.
     */
    InterstitialAd interstitialAd;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline2);

        myPDFViewr1=findViewById(R.id.pdfview1);
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, ActivityConfig.FB_BANNER_50, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // This call has to stay in onCreate because onResume calls isAdLoaded on the interstitial
        // right after onCreate.
        loadFullscreenAd();
        Intent intent = getIntent();
        // The caller must supply this extra, because fileName is dereferenced by the equals calls
        // below.
        String fileName = intent.getStringExtra("pdfFileName");
        // Each title maps to the asset named after its number, for example " (2)  पुरस्कार, सम्मान
        // एवं पदक  " maps to "2.pdf". The comparisons are exact, including whitespace, and the
        // titles are distinct, so at most one branch loads. If nothing matches, no PDF is loaded.
        if (fileName.equals("(1) नवीनतम सामान्य जानकारी कौन  क्या है  "))
        {
            myPDFViewr1.fromAsset("1.pdf")
                    .load();
        }
        if (fileName.equals( " (2)  पुरस्कार, सम्मान एवं पदक  "))
        {
            myPDFViewr1.fromAsset("2.pdf")
                    .load();
        }
        if (fileName.equals("  (3) चर्चित पुस्तक एवं लेखक "))
        {
            myPDFViewr1.fromAsset("3.pdf")
                    .load();
        }
        if (fileName.equals("(4)  ब्रांड एवम एम्बेसडर  "))
        {
            myPDFViewr1.fromAsset("4.pdf")
                    .load();
        }
        if (fileName.equals( "(5) अंतरराष्ट्रीय संबंध "))
        {
            myPDFViewr1.fromAsset("5.pdf")
                    .load();
        }
        if (fileName.equals( "(6)  निर्धन / श्रद्धांजलि  "))
        {
            myPDFViewr1.fromAsset("6.pdf")
                    .load();
        }
        if (fileName.equals( " (7) महत्वपूर्ण दिवस एवं मुख्य विषय या थीम "))
        {
            myPDFViewr1.fromAsset("7.pdf")
                    .load();
        }
        if (fileName.equals( "(8) योजनाएँ एवं कार्यक्रम  "))
        {
            myPDFViewr1.fromAsset("8.pdf")
                    .load();
        }
        if (fileName.equals( "(9) विभिन्न एप्स, पोर्टल एवं उनके संबंधित क्षेत्र  "))
        {
            myPDFViewr1.fromAsset("9.pdf")
                    .load();
        }
        if (fileName.equals( "(10)  भारत में जीआई टैग प्राप्त करने वाली वस्तुएँ "))
        {
            myPDFViewr1.fromAsset("10.pdf")
                    .load();
        }
        if (fileName.equals( " (11) महत्वपूर्ण / सम्मेलन समारोह "))
        {
            myPDFViewr1.fromAsset("11.pdf")
                    .load();
        }
        if (fileName.equals( "(12) पर्यावरण एवं जैव विविधता  "))
        {
            myPDFViewr1.fromAsset("12.pdf")
                    .load();
        }
        if (fileName.equals( " (13) स्वास्थ्य एवं चिकित्सा  "))
        {
            myPDFViewr1.fromAsset("13.pdf")
                    .load();
        }
        if (fileName.equals( "(14) रक्षा , विज्ञान एवं प्रौद्योगिकी  "))
        {
            myPDFViewr1.fromAsset("14.pdf")
                    .load();
        }
        if (fileName.equals( " (15) कृषि प्रौद्योगिकी "))
        {
            myPDFViewr1.fromAsset("15.pdf")
                    .load();
        }
        if (fileName.equals( "(16) अंतरिक्ष प्रौद्योगिकी "))
        {
            myPDFViewr1.fromAsset("16.pdf")
                    .load();
        }
        if (fileName.equals( " (17)  नीति / विधेयक  "))
        {
            myPDFViewr1.fromAsset("17.pdf")
                    .load();
        }
        if (fileName.equals( "(18)  विभिन्न शहरों / संस्थानों के परिवर्तित नाम "))
        {
            myPDFViewr1.fromAsset("18.pdf")
                    .load();
        }
        if (fileName.equals( " (19) रिपोर्ट / सर्वेक्षण / सूचकांक  "))
        {
            myPDFViewr1.fromAsset("19.pdf")
                    .load();
        }
        if (fileName.equals( "(20)  भारतीय कला एवं संस्कृति "))
        {
            myPDFViewr1.fromAsset("20.pdf")
                    .load();
        }
        if (fileName.equals( " (21) खेल-खिला\u095cी "))
        {
            myPDFViewr1.fromAsset("21.pdf")
                    .load();
        }
        if (fileName.equals( " (22)  विविध  "))
        {
            myPDFViewr1.fromAsset("22.pdf")
                    .load();
        }
        if (fileName.equals( "(23) वन लाइनर जनवरी 2021 से जनवरी 2022 "))
        {
            myPDFViewr1.fromAsset("23.pdf")
                    .load();
        }
        if (fileName.equals( " (24) समसायिक वस्तुनिष्ठ प्रश्न उत्तर "))
        {
            myPDFViewr1.fromAsset("24.pdf")
                    .load();
        }

    }
    /**
     * Each call replaces the field with a new interstitial and starts loading it. Showing the ad
     * is left to showFullscreenAd.
     */
    private void loadFullscreenAd() {
        interstitialAd = new InterstitialAd(this, ActivityConfig.FB_INTERSTITIAL);
        interstitialAd.loadAd();
    }

    // Back press shows the interstitial when possible, otherwise closes the screen.
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so the screen closes only through finish in
        // showFullscreenAd.
        showFullscreenAd();
    }
    public void showFullscreenAd() {
        // Both conditions must hold. If the activity has been paused, or the ad has not finished
        // loading, the activity finishes instead of showing the ad.
        if (canShowFullscreenAd && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }else{
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is re-enabled whenever the screen returns to the foreground, and a new
        // interstitial is requested if the current one is not loaded.
        canShowFullscreenAd = true;
        if (interstitialAd.isAdLoaded()==false){
            loadFullscreenAd();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canShowFullscreenAd = false;
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Both null checks guard the destroy calls, and the ads are released before
        // super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
