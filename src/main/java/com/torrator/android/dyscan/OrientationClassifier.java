package com.torrator.android.dyscan;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

import org.tensorflow.lite.Interpreter;

/**
 * Object handling the n-classifcation of frame orientations for the orientation model
 */
public final class OrientationClassifier {

    /** The model used for the orientation classifcation */
    public ByteBuffer modelBuffer;

    /** The interpreter executing the model */
    public Interpreter interpreter;

    /** The buffer holding the model's input */
    public final ByteBuffer inputBuffer;

    /** The model's output */
    public final float[][] output;

    /** The Tensorflow output collection */
    public final HashMap<Integer, Object> outputs = new HashMap<>();

    /** The input image as pixels */
    public final int[] pixelBuffer = new int[326880];

    /** The configuration for the interpreter */
    public final Interpreter.Options interpreterOptions = new Interpreter.Options();

    /**
     * The constructor for the object handling the n-classifcation of frame orientations for the orientation model
     *
     * @param model The raw model in a (tflite) ByteBuffer
     * @throws IOException In case the model is not a valid flatbuffer
     */
    public OrientationClassifier(ByteBuffer model) throws IOException {
        modelBuffer = model;
        this.interpreter = new Interpreter(modelBuffer, interpreterOptions);
        // Four bytes per float entry: 326880 * 4 = 1307520 bytes, one float for each pixelBuffer
        // slot.
        inputBuffer = ByteBuffer.allocateDirect(326880 * 4);
        // Native byte order lets the interpreter read the floats written here as intended.
        inputBuffer.order(ByteOrder.nativeOrder());
        // One batch row of three scores, the same three orientations that OrientationResult
        // stores.
        output = new float[1][3];
        if (this.interpreter == null) {
            throw new IOException("Orientation model is not a valid tflite flatbuffer");
        }
        // Output index 0 is bound to this array, so each interpreter run writes its scores into
        // the same output array.
        outputs.put(0, output);
    }

}
