/*
 * Launches the app, lists the home screen's buttons and menu items, then replays the requested
 * taps and reports each started activity, outgoing intent and new toast. start() sets home and
 * name() reads it, so name() works only after the launch. open() builds intents that name a
 * component as activities, and print() writes out the rest.
 */
package com.galnono.rajedeepak789.cbse12thphysicsnotes2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, with Robolectric as its host: launches the activity that the launcher intent
 * names, prints the home screen, then does the taps given in -Dtaps (button or menu item ids) and
 * prints what each brought. Not part of the test run; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    AppCompatActivity home;

    @Test
    public void start() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        home = (AppCompatActivity) open(launch);
        System.out.println("Action bar: " + home.getSupportActionBar().getTitle());
        printButtons(home.findViewById(android.R.id.content));
        Menu menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu [" + name(menu.getItem(i).getItemId()) + "] " + menu.getItem(i).getTitle());
        }

        // The property is split on whitespace, so -Dtaps="chap_3 share" gives two taps. An unset
        // or blank property splits to one empty string, which is skipped below.
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) continue;
            System.out.println("Tap " + tap);
            int id = home.getResources().getIdentifier(tap, "id", home.getPackageName());
            // Taking the count before the tap means only this tap's toasts are reported. When a
            // tap shows several toasts, only the latest is printed.
            int toasts = ShadowToast.shownToastCount();
            if (home.findViewById(id) != null) {
                home.findViewById(id).performClick();
            } else {
                shadowOf(home).clickMenuItem(id);
            }
            // Drains every intent this tap started, in order. Intents started by activities opened
            // here are not read, because only home's queue is polled.
            for (Intent intent; (intent = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null) {
                    open(intent);
                } else {
                    print(intent);
                }
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    Activity open(Intent intent) throws Exception
    {
        // setup() takes the activity through create, start and resume, so a chapter screen has
        // loaded its document before the viewer is read.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("  started " + activity.getClass().getSimpleName());
        View viewer = activity.findViewById(R.id.pdfViewer);
        if (viewer instanceof PDFView) {
            PDFView pdf = (PDFView) viewer;
            // documentName and document are set together, and only after a successful asset read.
            // After a failed load, this prints a null name with no byte count.
            System.out.println("  viewer loaded " + pdf.getDocumentName()
                    + (pdf.getDocument() == null ? "" : " (" + pdf.getDocument().length + " bytes)"));
        }
        return activity;
    }

    void print(Intent intent)
    {
        System.out.println("  intent " + intent.getAction() + " data=" + intent.getDataString()
                + " type=" + intent.getType() + " text=" + intent.getStringExtra(Intent.EXTRA_TEXT));
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // A chooser carries its target in EXTRA_INTENT, and the recursion prints that target on
        // the next line.
        if (inner != null) print(inner);
    }

    void printButtons(View view)
    {
        // Walks the view tree depth-first: buttons are printed, groups are descended into, and
        // other views are skipped.
        if (view instanceof Button) {
            System.out.println("Button [" + name(view.getId()) + "] " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printButtons(((ViewGroup) view).getChildAt(i));
        }
    }

    String name(int id)
    {
        // Throws Resources.NotFoundException for an id that has no resource entry, such as a
        // button without an id.
        return home.getResources().getResourceEntryName(id);
    }
}
