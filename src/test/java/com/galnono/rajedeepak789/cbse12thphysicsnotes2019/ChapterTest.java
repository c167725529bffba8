/*
 * Taps each of the fifteen chapter buttons on one home screen. For each, it builds the activity
 * that the tap started and checks that the activity's PDF viewer loaded chapter_n.pdf from the
 * assets and that the bytes contain the marker "(Chapter n)".
 */
package com.galnono.rajedeepak789.cbse12thphysicsnotes2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest
{
    @Test
    public void eachChapterScreenLoadsItsOwnDocument() throws Exception
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int n = 1; n <= 15; n++) {
            main.findViewById(main.getResources().getIdentifier("chap_" + n, "id", main.getPackageName()))
                    .performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            Class<? extends Activity> chapter =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            PDFView viewer = Robolectric.buildActivity(chapter, intent).setup().get().findViewById(R.id.pdfViewer);
            assertEquals("chapter_" + n + ".pdf", viewer.getDocumentName());
            // ISO-8859-1 maps each byte to exactly one char, so binary PDF bytes decode without
            // loss and the ASCII marker is found where it sits.
            assertTrue(new String(viewer.getDocument(), StandardCharsets.ISO_8859_1).contains("(Chapter " + n + ")"));
        }
    }
}
