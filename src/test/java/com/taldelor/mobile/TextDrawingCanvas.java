package com.taldelor.mobile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's text drawing: Robolectric's legacy canvas only records drawText, and its native canvas has no Arm
 * Linux build, so frames the app draws (the demo source) would hold no text. This canvas also paints the text into
 * the target bitmap's pixels with the JDK's fonts, so text recognition reads it. Registered in robolectric.properties.
 */
@Implements(Canvas.class)
public class TextDrawingCanvas extends ShadowLegacyCanvas {
    @Override
    @Implementation
    protected void drawText(String text, float x, float y, Paint paint) {
        super.drawText(text, x, y, paint);
        Bitmap target = ReflectionHelpers.getField(this, "targetBitmap");
        if (target == null || text.isEmpty()) {
            return;
        }
        int width = target.getWidth();
        int height = target.getHeight();
        int[] pixels = new int[width * height];
        target.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        Typeface typeface = paint.getTypeface();
        int style = typeface != null && typeface.isBold() ? Font.BOLD : Font.PLAIN;
        g.setFont(new Font(Font.SANS_SERIF, style, Math.max(1, Math.round(paint.getTextSize()))));
        g.setColor(new Color(paint.getColor(), true));
        g.drawString(text, x, y);
        g.dispose();
        image.getRGB(0, 0, width, height, pixels, 0, width);
        target.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
