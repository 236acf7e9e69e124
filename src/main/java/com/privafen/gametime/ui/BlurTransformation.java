/*
 * Picasso transformation that returns a blurred copy of each loaded bitmap using RenderScript's
 * intrinsic blur at radius 10. It reports the key "blur" for Picasso's cache keys.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {

    RenderScript renderScript;

    protected final Context context;

    public BlurTransformation(Context context) {
        renderScript = RenderScript.create(context);
        this.context = context;
    }

    @Override public Bitmap transform(final Bitmap source) {
        // The output has the same size and config as the source. The source is recycled before
        // returning, as Picasso requires when a transformation returns a new bitmap.
        final Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        final int radius = 10;

        final RenderScript rs = RenderScript.create(context);
        final Allocation input = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SCRIPT);
        final Allocation outputAlloc = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(outputAlloc);
        outputAlloc.copyTo(output);
        // Every RenderScript object created in this call is destroyed after the copy, so each call
        // allocates and frees its own context.
        script.destroy();
        input.destroy();
        outputAlloc.destroy();
        rs.destroy();
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "blur";
    }
}
