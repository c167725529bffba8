/*
 * Displays chapter_4.pdf from assets. The PDFView with id pdfViewer in activity_chap_4 is looked
 * up after setContentView and loads it at once.
 */
package com.galnono.rajedeepak789.cbse12thphysicsnotes2019;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class Chap_4 extends AppCompatActivity
{
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chap_4);

        pdfView= findViewById(R.id.pdfViewer);
        pdfView.fromAsset("chapter_4.pdf").load();
    }
}
