/*
 * Main screen with fifteen chapter buttons, each starting the matching Chap_ activity, which
 * displays one bundled PDF. Five interstitial ads are created and loaded up front, each tied to
 * one chapter: 1 to chapter 3, 2 to 6, 3 to 9, 4 to 12 and 5 to 14. A tap on one of those five
 * buttons shows its ad if loading has finished. The ad's close callback then reloads it and opens
 * the chapter; if the ad is not ready, the chapter opens at once. The options menu opens Play
 * Store pages for other notes apps, lets the user rate this app, or shares its store link.
 */
package com.galnono.rajedeepak789.cbse12thphysicsnotes2019;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity
{
    /**
     * Filled from ids chap_1 to chap_15 in onCreate; btnN opens chapter N.
     */
    Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12,btn13,btn14,btn15;
    /**
     * Each gated chapter has its own ad object, so each close callback knows which chapter to
     * open. All five use the same ad unit id.
     */
    InterstitialAd mInterstitial1,mInterstitial2,mInterstitial3,mInterstitial4,mInterstitial5;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialised once with the app id from resources, before the ads below are created and
        // loaded.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mInterstitial1=new InterstitialAd(this);
        mInterstitial2=new InterstitialAd(this);
        mInterstitial3=new InterstitialAd(this);
        mInterstitial4=new InterstitialAd(this);
        mInterstitial5=new InterstitialAd(this);
        mInterstitial1.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitial2.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitial3.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitial4.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitial5.setAdUnitId(getString(R.string.interstitial_id));
        // Loading starts here so an ad may be ready by the first tap. Loads finish in the
        // background, and isLoaded stays false until they do.
        mInterstitial1.loadAd(new AdRequest.Builder().build());
        mInterstitial2.loadAd(new AdRequest.Builder().build());
        mInterstitial3.loadAd(new AdRequest.Builder().build());
        mInterstitial4.loadAd(new AdRequest.Builder().build());
        mInterstitial5.loadAd(new AdRequest.Builder().build());

        // Every id must exist in activity_main. A missing one leaves the field null, and the
        // setOnClickListener call below then throws.
        btn1=findViewById(R.id.chap_1);
        btn2=findViewById(R.id.chap_2);
        btn3=findViewById(R.id.chap_3);
        btn4=findViewById(R.id.chap_4);
        btn5=findViewById(R.id.chap_5);
        btn6=findViewById(R.id.chap_6);
        btn7=findViewById(R.id.chap_7);
        btn8=findViewById(R.id.chap_8);
        btn9=findViewById(R.id.chap_9);
        btn10=findViewById(R.id.chap_10);
        btn11=findViewById(R.id.chap_11);
        btn12=findViewById(R.id.chap_12);
        btn13=findViewById(R.id.chap_13);
        btn14=findViewById(R.id.chap_14);
        btn15=findViewById(R.id.chap_15);

        // Chapters 1, 2, 4, 5, 7, 8, 10, 11, 13 and 15 open with no ad check.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_1.class));
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_2.class));
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if the ad is ready at the first tap, it shows, and Chap_3 opens only
                // when mInterstitial1's onAdClosed runs. If the ad is not ready, Chap_3 opens now.
                if (mInterstitial1.isLoaded()){ mInterstitial1.show(); }else {startActivity(new Intent(MainActivity.this,Chap_3.class));}
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_4.class));
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_5.class));
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitial2.isLoaded()){ mInterstitial2.show(); }else {startActivity(new Intent(MainActivity.this,Chap_6.class));}
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_7.class));
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_8.class));
            }
        });
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitial3.isLoaded()){ mInterstitial3.show(); }else {startActivity(new Intent(MainActivity.this,Chap_9.class));}
            }
        });
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_10.class));
            }
        });
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_11.class));
            }
        });
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitial4.isLoaded()){ mInterstitial4.show(); }else {startActivity(new Intent(MainActivity.this,Chap_12.class));}
            }
        });
        btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_13.class));
            }
        });
        btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitial5.isLoaded()){ mInterstitial5.show(); }else {startActivity(new Intent(MainActivity.this,Chap_14.class));}
            }
        });
        btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Chap_15.class));
            }
        });

        // Listeners are set here in onCreate, which finishes before any tap is handled, so an ad
        // shown by a button already has its listener.
        mInterstitial1.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // The ad is reloaded first because a shown interstitial cannot be shown again.
                // Until this load completes, the next tap on button 3 opens Chap_3 directly.
                mInterstitial1.loadAd(new AdRequest.Builder().build());
                // When the ad was shown, this is the only path to Chap_3. The button handler
                // therefore starts the activity only in its else branch; starting it in both
                // places would open the chapter twice.
                startActivity(new Intent(MainActivity.this,Chap_3.class));
            }
        });
        // The same pattern applies to the remaining gated chapters: reload the ad, then open the
        // chapter whose button showed it.
        mInterstitial2.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                mInterstitial2.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(MainActivity.this,Chap_6.class));
            }
        });
        mInterstitial3.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                mInterstitial3.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(MainActivity.this,Chap_9.class));
            }
        });
        mInterstitial4.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                mInterstitial4.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(MainActivity.this,Chap_12.class));
            }
        });
        mInterstitial5.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                mInterstitial5.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(MainActivity.this,Chap_14.class));
            }
        });
    }
    /**
     * Fills the action bar menu from my_menu. Returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.my_menu,menu);
        return  true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Each case builds an ACTION_VIEW or ACTION_SEND intent. startActivity throws when no
        // installed app can handle the intent, and the try blocks turn that into a short toast
        // instead of a crash.
        switch (item.getItemId())
        {
            case  R.id.chem_11:
                // This is a web store link, so a browser can handle it when no store app is
                // present.
                Uri uri=Uri.parse("https://play.google.com/store/apps/details?id=com.example.notes.cbse11thchemistrynotes");
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                try {
                    startActivity(intent);
                }catch (Exception e)
                {
                    Toast.makeText(this, "Unable to Open This App", Toast.LENGTH_SHORT).show();
                }
                break;

            case  R.id.chem_12:
                Uri uri2=Uri.parse("https://play.google.com/store/apps/details?id=com.example.notes.cbse12thchemistrynotes");
                Intent intent2=new Intent(Intent.ACTION_VIEW,uri2);
                try {
                    startActivity(intent2);
                }catch (Exception e)
                {
                    Toast.makeText(this, "Unable to Open This App", Toast.LENGTH_SHORT).show();
                }
                break;

            case  R.id.phy_11:
                Uri uri3=Uri.parse("https://play.google.com/store/apps/details?id=com.example.notes.cbse11thphysicsnotes");
                Intent intent3=new Intent(Intent.ACTION_VIEW,uri3);
                try {
                    startActivity(intent3);
                }catch (Exception e)
                {
                    Toast.makeText(this, "Unable to Open This App", Toast.LENGTH_SHORT).show();
                }
                break;

            case  R.id.science:
                Uri uri4=Uri.parse("https://play.google.com/store/apps/details?id=com.example.notes.cbse10thsciencenotes");
                Intent intent4=new Intent(Intent.ACTION_VIEW,uri4);
                try {
                    startActivity(intent4);
                }catch (Exception e)
                {
                    Toast.makeText(this, "Unable to Open This App", Toast.LENGTH_SHORT).show();
                }
                break;

            case  R.id.rate:
                // The link is built at run time from this app's own package name, so it follows
                // the installed application id.
                Uri uri5=Uri.parse("https://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName());
                Intent intent5=new Intent(Intent.ACTION_VIEW,uri5);
                try {
                    startActivity(intent5);
                }catch (Exception e)
                {
                    Toast.makeText(this, "Unable to Rate This App", Toast.LENGTH_SHORT).show();
                }
                break;

            case  R.id.share:
                try {
                    // The intent is wrapped in createChooser below, so the user picks a target app
                    // each time.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "CBSE 12th Physics Notes");
                    String shareMessage = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "Share With"));
                } catch (Exception e) {
                    Toast.makeText(this, "Unable to Share This App", Toast.LENGTH_SHORT).show();
                    // a failed share goes on to the rate page
                    Uri uri6=Uri.parse("https://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName());
                    Intent intent6=new Intent(Intent.ACTION_VIEW,uri6);
                    // The fallback is in its own try because it can fail the same way; this inner
                    // catch reports that second failure with its own toast.
                    try {
                        startActivity(intent6);
                    }catch (Exception e2)
                    {
                        Toast.makeText(this, "Unable to Rate This App", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
        // Every case breaks to here, so the superclass result is returned for handled and unknown
        // items alike.
        return super.onOptionsItemSelected(item);
    }
}
