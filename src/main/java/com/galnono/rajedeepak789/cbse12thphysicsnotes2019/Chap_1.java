/*
 * Opens the bundled asset chapter_1.pdf in the PDFView with id pdfViewer. The layout is
 * activity_pdfopener, so that layout must contain that view id.
 */
package com.galnono.rajedeepak789.cbse12thphysicsnotes2019;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class Chap_1 extends AppCompatActivity
{
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);
        pdfView= findViewById(R.id.pdfViewer);
        pdfView.fromAsset("chapter_1.pdf").load();
    }
}
