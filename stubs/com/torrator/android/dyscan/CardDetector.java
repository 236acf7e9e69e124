// Stand-in for the card scanner vendor's device SDK: the card-number detector around the vendor's TFLite
// model (absent here). It reads the model's outputs in the standard TFLite detection layout (boxes,
// classes, scores, count), groups the characters into readings and lines, and takes a line for a card
// number when it passes the Luhn check and fits the expected BIN and last four digits.
package com.torrator.android.dyscan;

import android.content.Context;
import android.graphics.Bitmap;

import org.tensorflow.lite.Interpreter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CardDetector {
    public static final int WIDTH = 720;
    public static final int HEIGHT = 454;
    private static final int MAX_DETECTIONS = 100;

    public static final class Stats {
        public long totalHistorySize;
        public int frameCount;
    }

    public static final class Metrics {
        public final ScanTimer detectionTimer = new ScanTimer();
        public final ScanTimer frameTimer = new ScanTimer();
        public final Stats stats = new Stats();
    }

    /** Readings (groups of adjacent characters) on one text line, left to right. */
    public static final class Line {
        public final ArrayList<TextLine> readings = new ArrayList<>();
    }

    public final ByteBuffer modelBuffer;
    public final Interpreter.Options interpreterOptions = new Interpreter.Options();
    public Interpreter interpreter;
    public ByteBuffer inputBuffer = ByteBuffer.allocateDirect(WIDTH * HEIGHT * 3);
    public final int[] pixels = new int[WIDTH * HEIGHT];
    public final Map<Integer, Object> outputs = new HashMap<>();
    public final Metrics metrics = new Metrics();
    public final Set<String> excluded = new HashSet<>();
    public float minConfidence = 0.5f;
    public final ArrayList<FrameDetections> history = new ArrayList<>();
    public long historyWindow = 1000;

    private final ScanRegionProvider scanRegionProvider;
    private final String expectedBIN;
    private final String expectedLastFour;

    public CardDetector(Context context, ByteBuffer model, ScanRegionProvider scanRegionProvider, Logger logger,
                        boolean useFallback, String expectedBIN, String expectedLastFour) {
        this.modelBuffer = model;
        this.scanRegionProvider = scanRegionProvider;
        this.expectedBIN = expectedBIN;
        this.expectedLastFour = expectedLastFour;
        this.interpreter = model == null ? null : new Interpreter(model, interpreterOptions);
        outputs.put(0, new float[1][MAX_DETECTIONS][4]);
        outputs.put(1, new float[1][MAX_DETECTIONS]);
        outputs.put(2, new float[1][MAX_DETECTIONS]);
        outputs.put(3, new float[1]);
    }

    public ScanRegion getScanRegion() {
        return scanRegionProvider.getScanRegion();
    }

    /** The characters of the last model run; class i is the digit i. */
    public ArrayList<DigitBox> detectDigits() {
        float[][] boxes = ((float[][][]) outputs.get(0))[0];
        float[] classes = ((float[][]) outputs.get(1))[0];
        float[] scores = ((float[][]) outputs.get(2))[0];
        int count = Math.min((int) ((float[]) outputs.get(3))[0], MAX_DETECTIONS);
        ArrayList<DigitBox> digits = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float[] b = boxes[i];
            digits.add(new DigitBox(String.valueOf((int) classes[i]), scores[i], new BoundingBox(b[0], b[1], b[2], b[3])));
        }
        return digits;
    }

    /** Adjacent characters of similar height, left to right, form one reading. */
    public static List<TextLine> groupDigits(List<DigitBox> digits) {
        ArrayList<DigitBox> sorted = new ArrayList<>(digits);
        Collections.sort(sorted, DigitBox.xOrder);
        List<TextLine> readings = new ArrayList<>();
        ArrayList<DigitBox> group = new ArrayList<>();
        for (DigitBox digit : sorted) {
            if (!group.isEmpty()) {
                BoundingBox last = group.get(group.size() - 1).box;
                boolean sameRow = digit.box.top < last.bottom && digit.box.bottom > last.top;
                if (!sameRow || digit.box.left - last.right > last.width()) {
                    readings.add(new TextLine(group));
                    group = new ArrayList<>();
                }
            }
            group.add(digit);
        }
        if (!group.isEmpty()) {
            readings.add(new TextLine(group));
        }
        return readings;
    }

    /** Readings whose vertical centre lies within a line's first reading belong to that line. */
    public static List<Line> groupLines(List<TextLine> readings) {
        ArrayList<TextLine> sorted = new ArrayList<>(readings);
        Collections.sort(sorted, TextLine.leftEdgeOrder);
        List<Line> lines = new ArrayList<>();
        for (TextLine reading : sorted) {
            Line home = null;
            for (Line line : lines) {
                BoundingBox first = line.readings.get(0).bounds;
                if (reading.bounds.centerY() >= first.top && reading.bounds.centerY() <= first.bottom) {
                    home = line;
                    break;
                }
            }
            if (home == null) {
                home = new Line();
                lines.add(home);
            }
            home.readings.add(reading);
        }
        return lines;
    }

    /** Reads the frames' characters into lines; vibrate is set when a line is the expected card's number. */
    public FrameData detectCard(List<FrameDetections> frames, Bitmap bitmap, boolean singleFrame, ScanCallback callback) {
        ArrayList<DigitBox> digits = new ArrayList<>();
        for (FrameDetections frame : frames) {
            for (DigitBox digit : frame.detections) {
                if (digit.confidence > minConfidence && !excluded.contains(digit.value)) {
                    digits.add(digit);
                }
            }
        }
        ArrayList<Line> lines = new ArrayList<>(groupLines(groupDigits(digits)));
        String number = "";
        for (Line line : lines) {
            StringBuilder text = new StringBuilder();
            for (TextLine reading : line.readings) {
                text.append(reading.digits);
            }
            if (isExpectedCardNumber(text.toString())) {
                number = text.toString();
            }
        }
        CardQuery query = new CardQuery(number, getScanRegion().region);
        return new FrameData(digits, query, new Sequence(), lines, false, false, false, inputBuffer, bitmap,
                false, !number.isEmpty());
    }

    private boolean isExpectedCardNumber(String number) {
        if (number.length() < 13 || number.length() > 19
                || (expectedBIN != null && !number.startsWith(expectedBIN))
                || (expectedLastFour != null && !number.endsWith(expectedLastFour))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
