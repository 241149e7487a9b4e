/*
 * Converts and compares packed ARGB colors: RGB to HSL, CIE XYZ back to an sRGB color, relative
 * luminance, alpha compositing, contrast ratio, and the smallest foreground alpha that meets a
 * contrast target. The contrast path chains the others. calculateMinimumAlpha tries alphas through
 * setColorAlpha. calculateContrast composites a translucent foreground over the opaque background
 * with compositeColors, then compares calculateLuminance of both. calculateLuminance writes into a
 * per-thread scratch array held in TEMP_ARRAY, so each thread works in its own buffer; apart from
 * that array the static methods keep no state.
 */
package app.graphics;

import android.graphics.Color;

public final class ColorUtils {
    /**
     * Per-thread scratch buffer for three XYZ values, created lazily by calculateLuminance;
     * because the field is public, any code that stores an array of another length here makes
     * calculateLuminance throw.
     */
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    /**
     * Fills outHsl with hue in degrees 0..360, saturation in 0..1 and lightness in 0..1, so outHsl
     * needs at least three slots. Example: pure red (255,0,0) gives max 1, min 0, delta 1,
     * lightness 0.5, hue part 0 and saturation 1/(1-|1-1|) = 1, so the result is {0, 1, 0.5}.
     */
    public static void rgbToHsl(int r, int g, int b, float[] outHsl) {
        float saturation;
        float hue;
        float huePart;
        float red = r / 255.0f;
        float green = g / 255.0f;
        float blue = b / 255.0f;
        float max = Math.max(red, Math.max(green, blue));
        float min = Math.min(red, Math.min(green, blue));
        float delta = max - min;
        float lightness = (max + min) / 2.0f;
        // Grey input, with all channels equal, gets hue and saturation 0. This also keeps the
        // divisions below safe: delta and the saturation denominator 1-|2L-1| can only be 0 when
        // max equals min.
        if (max == min) {
            hue = 0.0f;
            saturation = 0.0f;
        } else {
            if (max == red) {
                // Java's % keeps the sign of the dividend, so this part is negative when blue
                // exceeds green; (255,0,128) gives about -0.502.
                huePart = ((green - blue) / delta) % 6.0f;
            } else if (max == green) {
                huePart = ((blue - red) / delta) + 2.0f;
            } else {
                huePart = 4.0f + ((red - green) / delta);
            }
            saturation = delta / (1.0f - Math.abs((2.0f * lightness) - 1.0f));
            hue = huePart;
        }
        float degrees = (hue * 60.0f) % 360.0f;
        // Folds negative angles into range: the -0.502 case becomes about -30.1 degrees, then
        // about 329.9.
        if (degrees < 0.0f) {
            degrees += 360.0f;
        }
        outHsl[0] = constrain(degrees, 0.0f, 360.0f);
        outHsl[1] = constrain(saturation, 0.0f, 1.0f);
        outHsl[2] = constrain(lightness, 0.0f, 1.0f);
    }

    /**
     * Maps CIE XYZ, with Y on a 0..100 scale, to an opaque color. The three matrix rows give
     * linear RGB. Each value above the 0.0031308 knee is gamma-encoded with exponent 1/2.4;
     * smaller values are scaled by 12.92. The result is then scaled to 0..255.
     */
    public static int xyzToColor(double x, double y, double z) {
        double linearRed;
        double linearGreen = (((-0.9689d * x) + (1.8758d * y) + (0.0415d * z)) / 100.0d);
        double linearBlue = (((0.0557d * x) + (-0.204d * y) + (1.057d * z)) / 100.0d);
        double rawRed = ((x * 3.2406d) + ((-1.5372d) * y) + ((-0.4986d) * z)) / 100.0d;
        double green = linearGreen > 0.0031308d ? (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d : linearGreen * 12.92d;
        double blue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        if (rawRed > 0.0031308d) {
            linearRed = (1.055d * Math.pow(rawRed, 0.4166666666666667d)) - 0.055d;
        } else {
            linearRed = rawRed * 12.92d;
        }
        // The clamp matters because XYZ values outside the sRGB gamut give channels below 0 or
        // above 1; a negative linear value stays negative through the 12.92 branch and ends as 0.
        return Color.rgb(constrain((int) Math.round(linearRed * 255.0d), 0, 255), constrain((int) Math.round(green * 255.0d), 0, 255), constrain((int) Math.round(blue * 255.0d), 0, 255));
    }

    private static float constrain(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    private static int constrain(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Returns relative luminance in 0..1 as the Y component of the color's XYZ, ignoring alpha.
     * Each channel is linearised with the sRGB curve: below 0.04045 it is divided by 12.92,
     * otherwise it becomes ((v+0.055)/1.055)^2.4. The channels are then weighted and summed. White
     * gives (0.2126+0.7152+0.0722)*100/100 = 1.0, and black gives 0.
     */
    public static double calculateLuminance(int color) {
        // Reuses the thread's buffer instead of allocating per call; X and Z are still computed
        // into it, though only Y is returned.
        double[] outXyz = TEMP_ARRAY.get();
        if (outXyz == null) {
            outXyz = new double[3];
            TEMP_ARRAY.set(outXyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double redValue = red / 255.0d;
        double linearRed = redValue < 0.04045d ? redValue / 12.92d : Math.pow((redValue + 0.055d) / 1.055d, 2.4d);
        double greenValue = green / 255.0d;
        double linearGreen = greenValue < 0.04045d ? greenValue / 12.92d : Math.pow((greenValue + 0.055d) / 1.055d, 2.4d);
        double blueValue = blue / 255.0d;
        double linearBlue = blueValue < 0.04045d ? blueValue / 12.92d : Math.pow((blueValue + 0.055d) / 1.055d, 2.4d);
        outXyz[0] = ((0.4124d * linearRed) + (0.3576d * linearGreen) + (0.1805d * linearBlue)) * 100.0d;
        outXyz[1] = ((0.2126d * linearRed) + (0.7152d * linearGreen) + (0.0722d * linearBlue)) * 100.0d;
        outXyz[2] = ((0.0193d * linearRed) + (0.1192d * linearGreen) + (0.9505d * linearBlue)) * 100.0d;
        return outXyz[1] / 100.0d;
    }

    /**
     * Draws foreground over background with source-over blending in integer math; the result alpha
     * is 255 - (255-bgA)(255-fgA)/255. Example: foreground alpha 128 with red 255 over opaque
     * black gives alpha 255 and red (255*128*255)/(255*255) = 128. The divisions truncate.
     */
    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        int inverseAlpha = 255 - foregroundAlpha;
        int alpha = 255 - (((255 - backgroundAlpha) * inverseAlpha) / 255);
        int red = Color.red(foreground);
        int backgroundRed = Color.red(background);
        int blueResult = 0;
        // When both colors are fully transparent the alpha is 0, and each channel is set to 0
        // instead of dividing by zero.
        int redResult = alpha == 0 ? 0 : ((red * foregroundAlpha * 255) + ((backgroundRed * backgroundAlpha) * inverseAlpha)) / (alpha * 255);
        int green = Color.green(foreground);
        int backgroundGreen = Color.green(background);
        int greenResult = alpha == 0 ? 0 : ((green * foregroundAlpha * 255) + ((backgroundGreen * backgroundAlpha) * inverseAlpha)) / (alpha * 255);
        int blue = Color.blue(foreground);
        int backgroundBlue = Color.blue(background);
        if (alpha != 0) {
            blueResult = ((blue * foregroundAlpha * 255) + ((backgroundBlue * backgroundAlpha) * inverseAlpha)) / (alpha * 255);
        }
        return Color.argb(alpha, redResult, greenResult, blueResult);
    }

    /**
     * Returns (L1+0.05)/(L2+0.05), with the lighter luminance on top. The ratio runs from 1 for
     * equal colors up to 21 for white against black (1.05/0.05).
     */
    public static double calculateContrast(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(background));
        }
        // A translucent foreground is first composited over the background so the ratio reflects
        // the color actually seen; this is why the background must be opaque.
        if (Color.alpha(foreground) < 255) {
            foreground = compositeColors(foreground, background);
        }
        double foregroundLuminance = calculateLuminance(foreground) + 0.05d;
        double backgroundLuminance = calculateLuminance(background) + 0.05d;
        return Math.max(foregroundLuminance, backgroundLuminance) / Math.min(foregroundLuminance, backgroundLuminance);
    }

    /**
     * Returns the smallest alpha, within 1..255, at which foreground over background reaches
     * minContrastRatio, or -1 if even the opaque foreground falls short.
     */
    public static int calculateMinimumAlpha(int foreground, int background, float minContrastRatio) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(background));
        } else if (calculateContrast(setColorAlpha(foreground, 255), background) < minContrastRatio) {
            return -1;
        } else {
            // Binary search for the lowest alpha that still reaches the requested contrast.
            int minAlpha = 0;
            int maxAlpha = 255;
            // minAlpha always fails (or is the untested 0) and maxAlpha always passes. Each step
            // halves the gap, so 255 narrows to 1 after eight steps, inside the eleven-step cap.
            for (int iteration = 0; iteration <= 10 && maxAlpha - minAlpha > 1; iteration++) {
                int testAlpha = (minAlpha + maxAlpha) / 2;
                if (calculateContrast(setColorAlpha(foreground, testAlpha), background) < minContrastRatio) {
                    minAlpha = testAlpha;
                } else {
                    maxAlpha = testAlpha;
                }
            }
            return maxAlpha;
        }
    }

    /**
     * Replaces the top byte of color with alpha and keeps RGB; 0xFF112233 with alpha 128 becomes
     * 0x80112233. Values outside 0..255 are rejected because they would not fit the top byte.
     */
    public static int setColorAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 16777215) | (alpha << 24);
    }
}
