/*
 * Displays chapter_11.pdf from the app's assets. The PDFView is found in activity_chap_11 only
 * after setContentView, since before that findViewById returns null.
 */
package com.galnono.rajedeepak789.cbse12thphysicsnotes2019;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class Chap_11 extends AppCompatActivity
{
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chap_11);

        pdfView= findViewById(R.id.pdfViewer);
        pdfView.fromAsset("chapter_11.pdf").load();
    }
}
