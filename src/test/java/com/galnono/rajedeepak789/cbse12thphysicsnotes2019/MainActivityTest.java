/*
 * Checks the home activity under Robolectric: its title and menu, what each button and menu item
 * starts, the ads in front of five chapters, and the toasts shown when no app can take a link.
 * Each test launches a fresh activity through the package's launcher intent. tap() turns any id
 * into a click and returns the intent that click started, or null.
 */
package com.galnono.rajedeepak789.cbse12thphysicsnotes2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Rate and share are both expected to point at this page: the store prefix plus the build's
     * application id.
     */
    static final String OWN_PAGE = STORE + BuildConfig.APPLICATION_ID;

    Application app;
    MainActivity main;

    @Before
    public void launch()
    {
        app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    Intent tap(int id)
    {
        // Ids found in the layout are clicked as views, and any other id is clicked as an options
        // menu item. getNextStartedActivity removes what it returns, so a later call sees only
        // what follows.
        if (main.findViewById(id) != null) {
            main.findViewById(id).performClick();
        } else {
            shadowOf(main).clickMenuItem(id);
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeScreenShowsChaptersAndMenu()
    {
        assertEquals("CBSE 12th Physics Notes", main.getSupportActionBar().getTitle());
        assertEquals("Chapter 15", main.btn15.getText().toString());
        Menu menu = new MenuBuilder(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        assertEquals(6, menu.size());
        assertEquals("Share This App", menu.findItem(R.id.share).getTitle().toString());
    }

    @Test
    public void directButtonsOpenTheirChapter()
    {
        // These are the ten chapters with no ad in front. Each is expected to open a class named
        // Chap_n in MainActivity's package; for example, n = 7 expects ...Chap_7.
        int[] direct = {1, 2, 4, 5, 7, 8, 10, 11, 13, 15};
        for (int n : direct) {
            int id = main.getResources().getIdentifier("chap_" + n, "id", main.getPackageName());
            assertEquals(MainActivity.class.getPackage().getName() + ".Chap_" + n,
                    tap(id).getComponent().getClassName());
        }
    }

    @Test
    public void gatedButtonsShowTheirAdThenOpenTheirChapterAndReload()
    {
        // The three arrays are parallel: index i pairs a button, the ad field it uses and the
        // chapter it must open. For example, i = 2 gives chap_9, mInterstitial3 and Chap_9.
        int[] buttons = {R.id.chap_3, R.id.chap_6, R.id.chap_9, R.id.chap_12, R.id.chap_14};
        InterstitialAd[] ads = {main.mInterstitial1, main.mInterstitial2, main.mInterstitial3,
                main.mInterstitial4, main.mInterstitial5};
        Class<?>[] chapters = {Chap_3.class, Chap_6.class, Chap_9.class, Chap_12.class, Chap_14.class};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(ads[i].isLoaded());
            assertEquals(chapters[i].getName(), tap(buttons[i]).getComponent().getClassName());
            // Null here means the tap started exactly one activity.
            assertNull(shadowOf(main).getNextStartedActivity());
            // InterstitialAd.show() clears loaded before it calls onAdClosed, so a loaded ad here
            // means a new loadAd ran after the show.
            assertTrue(ads[i].isLoaded());
        }

        // This ad never loaded, yet the tap must still open Chap_3, and the ad stays unloaded
        // afterwards.
        main.mInterstitial1 = new InterstitialAd(main);
        assertEquals(Chap_3.class.getName(), tap(R.id.chap_3).getComponent().getClassName());
        assertFalse(main.mInterstitial1.isLoaded());
    }

    @Test
    public void storeItemsViewTheirStorePages()
    {
        int[] items = {R.id.chem_11, R.id.chem_12, R.id.phy_11, R.id.science};
        String[] apps = {"cbse11thchemistrynotes", "cbse12thchemistrynotes", "cbse11thphysicsnotes",
                "cbse10thsciencenotes"};
        for (int i = 0; i < items.length; i++) {
            Intent intent = tap(items[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The expected link is the store prefix, the stem com.example.notes. and the app name.
            // For example, chem_12 gives ...com.example.notes.cbse12thchemistrynotes.
            assertEquals(STORE + "com.example.notes." + apps[i], intent.getDataString());
        }
    }

    @Test
    public void rateViewsThisAppsOwnPage()
    {
        Intent intent = tap(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(OWN_PAGE, intent.getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser()
    {
        Intent chooser = tap(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(OWN_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linksThatNoAppOpensEndInAToast()
    {
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException and nothing is recorded. tap() then returns null, and only the
        // toast is left to check.
        shadowOf(app).checkActivities(true);
        assertNull(tap(R.id.chem_11));
        assertTrue(ShadowToast.showedToast("Unable to Open This App"));
        assertNull(tap(R.id.rate));
        assertEquals("Unable to Rate This App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedShareGoesOnToTheRatePage()
    {
        shadowOf(app).checkActivities(true);
        assertNull(tap(R.id.share));
        // Two toasts appear: the share fails, and then the rate page it falls back to fails too.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Unable to Share This App"));
        assertEquals("Unable to Rate This App", ShadowToast.getTextOfLatestToast());

        // Registers a store activity only for the own page's VIEW intent. The chooser still fails,
        // but the rate fallback now resolves, so tap() returns the view intent and only the share
        // toast is added.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(app.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(OWN_PAGE)), store);
        assertEquals(OWN_PAGE, tap(R.id.share).getDataString());
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Unable to Share This App", ShadowToast.getTextOfLatestToast());
    }
}
