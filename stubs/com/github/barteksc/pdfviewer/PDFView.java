/*
 * Stand-in for the PDF viewer library, which is not served here: a plain view that draws nothing.
 * fromAsset(name).load() reads that asset as a PDF with PDFBox and keeps its page count; a missing
 * or unreadable file is logged and leaves the view empty (page count 0).
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private int pageCount;

    public PDFView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public Configurator fromAsset( String assetName ) {
        return new Configurator( assetName );
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final String assetName;

        Configurator( String assetName ) {
            this.assetName = assetName;
        }

        /**
         * Unlike the real viewer, which decodes and renders pages in the background, this reads
         * only the page count, synchronously, and draws nothing.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open( assetName );
                 PDDocument document = PDDocument.load( in )) {
                pageCount = document.getNumberOfPages();
            } catch (IOException e) {
                pageCount = 0;
                Log.e( "PDFView", "Cannot load " + assetName, e );
            }
        }
    }
}
