/*
 * Turns ticket barcode strings into black-and-white bitmaps with ZXing writers, in five
 * symbologies. encode picks the encoder for the symbology and swaps in dp-based default sizes when
 * a dimension is zero. Each encoder removes spaces, gets a BitMatrix and paints it pixel by pixel.
 * There are two asynchronous paths. generate wraps encode in an RxJava Observable that runs on the
 * computation scheduler and delivers on the main thread. show starts a BitmapWorkerTask and leaves
 * a placeholder AsyncDrawable in the ImageView, so a recycled view can find and cancel stale work.
 * The static context, set only by show, drives the dp conversion.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.ITFWriter;

import java.lang.ref.WeakReference;
import java.util.EnumMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GenerateBarcode {

    private final static String TAG = GenerateBarcode.class.getSimpleName();
    /**
     * Shared by every caller and replaced on each show call. generate never sets it, so its
     * default sizes use whatever context the last show left, or raw dp values if there was none.
     */
    private static Context context;

    static Bitmap encodeQr(String barcode_data, int width, int height) {
        // On WriterException the stack trace is printed and null is returned instead of a bitmap.
        Writer qrCodeWriter = new QRCodeWriter();
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        // Spaces are removed before encoding, so "12 34" encodes as "1234"; every encoder here
        // does the same.
        barcode_data = barcode_data.replace(" ", "");

        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = qrCodeWriter.encode(barcode_data, format, width, height);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    static Bitmap encodeDataMatrix(String barcode_data, int width, int height) {
        BitMatrix bitMatrix;
        DataMatrixWriter codeWriter = new DataMatrixWriter();
        BarcodeFormat format = BarcodeFormat.DATA_MATRIX;
        barcode_data = barcode_data.replace(" ", "");

        // the matrix is encoded square and then stretched to the requested size
        bitMatrix = codeWriter.encode(barcode_data, format, width, width);
        // The bitmap takes the matrix's own size rather than the requested one. scaleBitmap then
        // stretches it to the requested height and width, so it need not stay square.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < bitMatrix.getWidth(); x++) {
            for (int y = 0; y < bitMatrix.getHeight(); y++) {
                bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        Log.debug(TAG, "Bitmap height: " + bitmap.getHeight() + " width: " + bitmap.getWidth());
        bitmap = scaleBitmap(bitmap, height, width);
        return bitmap;
    }

    /**
     * Scales each axis separately, so the aspect ratio is not kept. For example, a 20x20 bitmap
     * with w 128 and h 64 is scaled by 6.4 and 3.2 to 128x64. The final false turns off filtering,
     * so module edges stay hard.
     */
    public static Bitmap scaleBitmap(Bitmap b, int h, int w) {
        int originWidth = b.getWidth();
        int originHeight = b.getHeight();

        // Create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // Resize the bitmap
        matrix.postScale(((float) w / originWidth), ((float) h / originHeight));

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(b, 0, 0, originWidth, originHeight, matrix, false);
        return resizedBitmap;
    }

    /**
     * Whatever the parameter names, the first size argument goes to the writer as the width and is
     * the bitmap's x extent, and the second is the y extent; encode passes width first.
     */
    public static Bitmap encodeCode128(String barcode_data, int height, int width) {
        Code128Writer codeWriter = new Code128Writer();
        BarcodeFormat format = BarcodeFormat.CODE_128;
        barcode_data = barcode_data.replace(" ", "");

        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = codeWriter.encode(barcode_data, format, height, width);

            // The bitmap and the painting loops cover only the requested area, whatever size the
            // writer's matrix comes out.
            bitmap = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < height; x++) {
                for (int y = 0; y < width; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static Bitmap encodeItf(String barcode_data, int height, int width) {
        // Takes its arguments in the same order as encodeCode128, but here the bitmap is sized
        // from the returned matrix.
        ITFWriter codeWriter = new ITFWriter();
        BarcodeFormat format = BarcodeFormat.ITF;
        barcode_data = barcode_data.replace(" ", "");

        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = codeWriter.encode(barcode_data, format, height, width);

            bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < bitMatrix.getWidth(); x++) {
                for (int y = 0; y < bitMatrix.getHeight(); y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static Bitmap encodePdf417(String barcode_data, int height, int width) {
        PDF417Writer writer = new PDF417Writer();
        BarcodeFormat format = BarcodeFormat.PDF_417;
        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // A margin of zero makes PDF417Writer add no quiet zone around the symbol.
        hints.put(EncodeHintType.MARGIN, 0);

        barcode_data = barcode_data.replace(" ", "");
        Bitmap bitmap = null;

        try {
            BitMatrix bitMatrix = writer.encode(barcode_data, format, height, width, hints);

            bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < bitMatrix.getWidth(); x++) {
                for (int y = 0; y < bitMatrix.getHeight(); y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static Observable<Bitmap> generate(Ticket ticket) {
        // encode gets a size of 0,0, so the default dp sizes apply. Nothing runs until someone
        // subscribes.
        return Observable.<Bitmap>create(subscriber -> emitBarcode(ticket, subscriber))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*package*/ static void emitBarcode(Ticket ticket, Subscriber subscriber) {
        // Emits exactly one bitmap, which may be null when the writer failed, and then completes.
        Bitmap image = GenerateBarcode.encode(ticket.getBarcode(), ticket.getSymbology(), 0, 0);
        subscriber.onNext(image);
        subscriber.onCompleted();
    }

    /**
     * A width or height of zero selects the default size. Both values travel to the task as
     * strings, because AsyncTask takes a single parameter type.
     */
    public static void show(String data, ImageView imageView, Ticket.Symbology code_type, Context ctx,
                            int width, int height) {
        // context is used to convert the default sizes from dp to px
        context = ctx != null ? ctx.getApplicationContext() : null;

        // Work is skipped only when a task for the same data is already attached. Otherwise the
        // placeholder holding the new task replaces the image, so later calls and the task itself
        // can find it.
        if (shouldReload(data, imageView)) {
            BitmapWorkerTask task = new BitmapWorkerTask(imageView);
            AsyncDrawable asyncDrawable = new AsyncDrawable(null, null, task);
            imageView.setImageDrawable(asyncDrawable);
            // The task turns the second string back into a symbology with
            // Ticket.Symbology.fromValue, so that method and toString must agree.
            task.execute(data, code_type.toString(), width + "", height + "");
        }
    }

    /**
     * Returns false only when the view's placeholder holds a task for the same data. A task for
     * other data is cancelled and the result is true. Once a finished task has set its bitmap, the
     * drawable is no longer an AsyncDrawable, so any later call reloads.
     */
    public static boolean shouldReload(String data, ImageView imageView) {
        boolean shouldReload = true;
        BitmapWorkerTask task = getBitmapWorkerTask(imageView);
        if (task != null) {
            if (!TextUtils.equals(task.data, data)) {
                task.cancel(true);
            } else {
                shouldReload = false;
            }
        }
        return shouldReload;
    }

    /**
     * Empty placeholder whose only job is to link the ImageView to its task in progress. The weak
     * reference does not keep that task alive.
     */
    static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<BitmapWorkerTask> taskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            taskReference = new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
        }

        public BitmapWorkerTask getTask() {
            return taskReference.get();
        }
    }

    /**
     * Returns null for a null view, for any drawable that is not a placeholder, and for a task
     * that has already been collected.
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getTask();
            }
        }
        return null;
    }

    /**
     * Without a context the dp value is used as pixels, so 298 dp stays 298.
     */
    private static int dpToPx(final float dp) {
        if (context != null) {
            return (int) Conversions.convertDpToPixel(dp, context);
        } else {
            return (int) dp;
        }
    }

    /**
     * The given size is used only when both dimensions are non-zero; otherwise both defaults
     * apply. Those are 298x80 dp for ITF, PDF417 and Code 128, and 128x128 dp for QR and
     * DataMatrix. For example, width 300 with height 0 encodes ITF at dpToPx(298) by dpToPx(80).
     */
    public static Bitmap encode(String data, Ticket.Symbology code_type, int width, int height) {
        Preconditions.checkNotNull(code_type);
        Bitmap bitmap;
        switch (code_type) {
            case ITF:
                bitmap = width != 0 && height != 0
                    ? encodeItf(data, width, height)
                    : encodeItf(data, dpToPx(298), dpToPx(80));
                break;
            case PDF_417:
                bitmap = width != 0 && height != 0
                    ? encodePdf417(data, width, height)
                    : encodePdf417(data, dpToPx(298), dpToPx(80));
                break;
            case CODE_128:
                bitmap = width != 0 && height != 0
                    ? encodeCode128(data, width, height)
                    : encodeCode128(data, dpToPx(298), dpToPx(80));
                break;
            case DATA_MATRIX:
                bitmap = width != 0 && height != 0
                    ? encodeDataMatrix(data, width, height)
                    : encodeDataMatrix(data, dpToPx(128), dpToPx(128));
                break;
            case QR:
                bitmap = width != 0 && height != 0
                    ? encodeQr(data, width, height)
                    : encodeQr(data, dpToPx(128), dpToPx(128));
                break;

            default:
                // Reached only if Ticket.Symbology has a constant beyond the five handled above.
                throw new RuntimeException("Impossible symbology: " + code_type);
        }
        return bitmap;
    }

    /**
     * Generates a barcode bitmap in the background and sets it on the image view.
     */
    private static class BitmapWorkerTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Written on the background thread in generateBarcode and read by shouldReload on the
         * thread that calls show.
         */
        public String data;
        /**
         * Held weakly so the task does not keep a discarded view alive.
         */
        private final WeakReference<ImageView> imageViewReference;

        public BitmapWorkerTask(ImageView imageView) {
            imageViewReference = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return generateBarcode(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            showBitmap(bitmap);
        }

        // get bitmap according on encoded barcode
        protected Bitmap generateBarcode(String... params) {
            // The parameters are, in order, data, symbology, width and height, matching what show
            // passes to execute.
            data = params[0];
            final Ticket.Symbology codeType = Ticket.Symbology.fromValue(params[1]);

            int width = 0;
            String strWidth = params[2];
            try {
                width = Integer.parseInt(strWidth);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int height = 0;
            String strHeight = params[3];
            try {
                height = Integer.parseInt(strHeight);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            Log.debug("GenerateBarcode-BitmapWorkerTask", "code_type: " + codeType);
            Bitmap bmp = GenerateBarcode.encode(data, codeType, width, height);
            return bmp;
        }

        // Once complete, see if ImageView is still available somewhere
        protected void showBitmap(Bitmap result) {
            // Sets the bitmap only if the task was not cancelled, the view still exists and its
            // placeholder still points to this task. A view that has since been rebound to other
            // data keeps the newer task's result.
            if (isCancelled()) {
                result = null;
            }
            if (result != null) {
                ImageView imageView = imageViewReference.get();
                BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);
                if (this == bitmapWorkerTask && imageView != null) {
                    imageView.setImageBitmap(result);
                }
            }
        }
    }
}
