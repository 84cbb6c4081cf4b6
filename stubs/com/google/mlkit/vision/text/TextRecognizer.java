// Stand-in for ML Kit's on-device TextRecognizer (com.google.mlkit.vision.text.TextRecognizer). It hands the image
// to Tesseract (Debian's tesseract-ocr with English data): the frame's luma plane is written as a grayscale PNG,
// the `tesseract` command runs on it as a process with TSV output, and its words become ML Kit's blocks, lines and
// elements with their boxes in frame pixels.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class TextRecognizer implements AutoCloseable {
    private final String language;
    private volatile boolean closed;

    TextRecognizer(String language) {
        this.language = language;
    }

    public Task<Text> process(InputImage image) {
        if (closed) {
            return Task.forException(new MlKitException("Text recognizer has been closed", 14));
        }
        return Task.call(() -> recognize(image));
    }

    private Text recognize(InputImage image) throws Exception {
        File png = File.createTempFile("mlkit-text-", ".png");
        try {
            ImageIO.write(toGray(image), "png", png);
            String tsv = runTesseract(png);
            return parseTsv(tsv);
        } finally {
            png.delete();
        }
    }

    /** The luma plane (first width*height bytes of NV21/YV12) as a grayscale image, turned by the rotation. */
    private static BufferedImage toGray(InputImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        byte[] data = image.getByteBuffer();
        int rotation = ((image.getRotationDegrees() % 360) + 360) % 360;
        boolean swap = rotation == 90 || rotation == 270;
        BufferedImage out = new BufferedImage(swap ? h : w, swap ? w : h, BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int v = data[y * w + x] & 255;
                int ox = x;
                int oy = y;
                if (rotation == 90) {
                    ox = h - 1 - y;
                    oy = x;
                } else if (rotation == 180) {
                    ox = w - 1 - x;
                    oy = h - 1 - y;
                } else if (rotation == 270) {
                    ox = y;
                    oy = w - 1 - x;
                }
                out.getRaster().setSample(ox, oy, 0, v);
            }
        }
        return out;
    }

    private String runTesseract(File png) throws Exception {
        String command = System.getProperty("tesseract.command", "tesseract");
        Process process;
        try {
            ProcessBuilder builder = new ProcessBuilder(command, png.getAbsolutePath(), "stdout", "-l", language, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // one thread: Tesseract's OpenMP threads spin against each other on a busy machine (minutes a frame)
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            process = builder.start();
        } catch (IOException e) {
            throw new MlKitException("Tesseract is not available: " + e.getMessage(), 14);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int code;
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
            code = process.waitFor();
        } finally {
            // a recogniser closed or interrupted mid-read leaves no Tesseract behind
            process.destroyForcibly();
        }
        if (code != 0) {
            throw new MlKitException("Tesseract failed with exit code " + code, 13);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * Tesseract's TSV columns: level page block par line word left top width height conf text. Level 5 rows are
     * words; words are grouped into lines by (block, par, line) and into blocks by block.
     */
    private static Text parseTsv(String tsv) {
        Map<String, List<Text.Element>> lineWords = new LinkedHashMap<>();
        Map<String, List<Float>> lineConfs = new LinkedHashMap<>();
        Map<String, List<String>> blockLines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cols = row.split("\t", -1);
            if (cols.length < 12 || !"5".equals(cols[0])) {
                continue;
            }
            String word = cols[11].trim();
            if (word.isEmpty()) {
                continue;
            }
            int left = Integer.parseInt(cols[6]);
            int top = Integer.parseInt(cols[7]);
            int width = Integer.parseInt(cols[8]);
            int height = Integer.parseInt(cols[9]);
            float conf = Float.parseFloat(cols[10]);
            String blockKey = cols[1] + "/" + cols[2];
            String lineKey = blockKey + "/" + cols[3] + "/" + cols[4];
            if (!lineWords.containsKey(lineKey)) {
                lineWords.put(lineKey, new ArrayList<>());
                lineConfs.put(lineKey, new ArrayList<>());
                blockLines.computeIfAbsent(blockKey, k -> new ArrayList<>()).add(lineKey);
            }
            lineWords.get(lineKey).add(new Text.Element(word, new Rect(left, top, left + width, top + height)));
            lineConfs.get(lineKey).add(Math.max(0f, conf) / 100f);
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        for (List<String> keys : blockLines.values()) {
            List<Text.Line> lines = new ArrayList<>();
            for (String key : keys) {
                float sum = 0f;
                for (float c : lineConfs.get(key)) {
                    sum += c;
                }
                lines.add(new Text.Line(lineWords.get(key), sum / lineConfs.get(key).size()));
            }
            blocks.add(new Text.TextBlock(lines));
        }
        return new Text(blocks);
    }

    @Override
    public void close() {
        closed = true;
    }
}
