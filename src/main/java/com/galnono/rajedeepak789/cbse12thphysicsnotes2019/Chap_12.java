/*
 * Shows chapter_12.pdf from assets in the pdfViewer PDFView. It is reached from the main list
 * either directly or after that chapter's interstitial ad closes.
 */
package com.galnono.rajedeepak789.cbse12thphysicsnotes2019;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class Chap_12 extends AppCompatActivity
{
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chap_12);

        pdfView= findViewById(R.id.pdfViewer);
        pdfView.fromAsset("chapter_12.pdf").load();
    }
}
