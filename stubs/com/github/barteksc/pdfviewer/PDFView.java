/*
 * Stand-in for the PDF viewer library's PDFView, which renders through pdfium's native libraries
 * built for Android alone. It reads the document from the assets and keeps it; it renders nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View
{
    private String documentName;
    private byte[] document;

    public PDFView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName)
    {
        return new Configurator(assetName);
    }

    /** The asset name of the document last loaded, or null. */
    public String getDocumentName()
    {
        return documentName;
    }

    /** The bytes of the document last loaded, or null. */
    public byte[] getDocument()
    {
        return document;
    }

    public class Configurator
    {
        private final String assetName;

        private Configurator(String assetName)
        {
            this.assetName = assetName;
        }

        public void load()
        {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                document = in.readAllBytes();
                documentName = assetName;
            } catch (IOException e) {
                Log.e("PDFView", "Cannot load " + assetName, e);
            }
        }
    }
}
