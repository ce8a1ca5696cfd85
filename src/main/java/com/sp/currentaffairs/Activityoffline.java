/*
 * Shows a scrollable list of 24 Hindi topic titles under a banner ad, and tapping a row opens
 * Activityoffline2 with that row's title in the "pdfFileName" extra. The titles serve as lookup
 * keys: Activityoffline2 picks which PDF to load by comparing the received string exactly against
 * its own copies of these titles. The banner is created and loaded in onCreate and released in
 * onDestroy.
 */
package com.sp.currentaffairs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class Activityoffline extends AppCompatActivity {
    private AdView adView1;
    ListView pdfListview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        pdfListview=findViewById(R.id.myPDFList);
        AudienceNetworkAds.initialize(this);
        adView1 = new AdView(this, ActivityConfig.FB_BANNER_50, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        adContainer.addView(adView1);
        adView1.loadAd();
        // Each title must match the string Activityoffline2 compares against character for
        // character, including leading, trailing and doubled spaces. For example, " (2)
        // पुरस्कार..." begins with a space, and dropping that space here would leave the PDF
        // screen blank.
        String[] pdfFiles = new String[]{
                "(1) नवीनतम सामान्य जानकारी कौन  क्या है  ",
                " (2)  पुरस्कार, सम्मान एवं पदक  ",
                "  (3) चर्चित पुस्तक एवं लेखक ",
                "(4)  ब्रांड एवम एम्बेसडर  ",
                "(5) अंतरराष्ट्रीय संबंध ",
                "(6)  निर्धन / श्रद्धांजलि  ",
                " (7) महत्वपूर्ण दिवस एवं मुख्य विषय या थीम ",
                 "(8) योजनाएँ एवं कार्यक्रम  ",
                 "(9) विभिन्न एप्स, पोर्टल एवं उनके संबंधित क्षेत्र  ",
                 "(10)  भारत में जीआई टैग प्राप्त करने वाली वस्तुएँ ",
                 " (11) महत्वपूर्ण / सम्मेलन समारोह ",
                 "(12) पर्यावरण एवं जैव विविधता  ",
                 " (13) स्वास्थ्य एवं चिकित्सा  ",
                 "(14) रक्षा , विज्ञान एवं प्रौद्योगिकी  ",
                 " (15) कृषि प्रौद्योगिकी ",
                 "(16) अंतरिक्ष प्रौद्योगिकी ",
                 " (17)  नीति / विधेयक  ",
                 "(18)  विभिन्न शहरों / संस्थानों के परिवर्तित नाम ",
                 " (19) रिपोर्ट / सर्वेक्षण / सूचकांक  ",
                 "(20)  भारतीय कला एवं संस्कृति ",
                 " (21) खेल-खिला\u095cी ",
                 " (22)  विविध  ",
                 "(23) वन लाइनर जनवरी 2021 से जनवरी 2022 ",
                 " (24) समसायिक वस्तुनिष्ठ प्रश्न उत्तर "
        };
        // Rows use the platform's single-text layout, and getView returns the view that
        // super.getView builds without changing it.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pdfFiles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(android.R.id.text1);
                return view;
            }
        };

        pdfListview.setAdapter(adapter);
        pdfListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item at a position is the array string itself, so tapping the
                // first row sends "(1) नवीनतम सामान्य जानकारी कौन  क्या है  " unchanged as the
                // extra.
                String fileName = pdfListview.getItemAtPosition(position).toString();
                Intent intent = new Intent(getApplicationContext(), Activityoffline2.class);
                intent.putExtra("pdfFileName", fileName);
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy so the ad view does not outlive the
        // activity.
        if (adView1 != null) {
            adView1.destroy();
        }
        super.onDestroy();
    }

}
