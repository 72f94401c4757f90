package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class Cam16Color {
    /**
     * Holds M*·sin(h), where M* = ln(1 + 0.0228·C·FLroot)/0.0228.
     */
    public final float blueYellowAxis;
    /**
     * Holds 1.7·J/(0.007·J + 1) rather than a raw brightness; for example, J = 50 gives 85/1.35 ≈
     * 62.96.
     */
    public final float brightness;
    public final float chroma;
    /**
     * Hue in degrees. fromArgb wraps it into [0, 360).
     */
    public final float hue;
    public final float lightness;
    public final float redGreenAxis;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float redGreenAxis, float blueYellowAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.redGreenAxis = redGreenAxis;
        this.blueYellowAxis = blueYellowAxis;
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float c = viewingConditions.c;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = viewingConditions.aw + 4.0F;
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * c / awPlusFour);
        // 43.85965 is 1/0.0228, so mstar = ln(1 + 0.0228·M)/0.0228; M = 0 gives 0.
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // The same J-based expression as in fromArgb fills the brightness slot, so both factories
        // give equal results for equal J.
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redLinear = ElementAppender.linearize(Color.red(argb));
        float greenLinear = ElementAppender.linearize(Color.green(argb));
        float blueLinear = ElementAppender.linearize(Color.blue(argb));
        // linear sRGB to XYZ
        float[][] srgbToXyz = ElementAppender.SRGB_TO_XYZ;
        float[] xRow = srgbToXyz[0];
        float x = xRow[0] * redLinear + xRow[1] * greenLinear + xRow[2] * blueLinear;
        float[] yRow = srgbToXyz[1];
        float y = yRow[0] * redLinear + yRow[1] * greenLinear + yRow[2] * blueLinear;
        float[] zRow = srgbToXyz[2];
        float z = redLinear * zRow[0] + greenLinear * zRow[1] + blueLinear * zRow[2];
        // XYZ to CAM16 RGB
        float[][] xyzToCam16Rgb = ElementAppender.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCam16Rgb[0];
        float rT = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCam16Rgb[1];
        float gT = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCam16Rgb[2];
        float bT = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = viewingConditions.rgbD;
        float flRoot = viewingConditions.flRoot;
        float c = viewingConditions.c;
        float aw = viewingConditions.aw;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = viewingConditions.fl;
        // The compression works on |value| and reapplies the sign at the next three lines, so
        // negative responses mirror positive ones. 400·x/(x + 27.13) approaches 400 for large x
        // and is 0 at x = 0.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // opponent color dimensions
        float a = (float) (gA * -12.0 + rA * 11.0 + (double) bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float scaledGreen = gA * 20.0F;
        // u feeds the chroma denominator, and p2 = (40R + 20G + B)/20 is the achromatic signal
        // used for J.
        float u = (21.0F * bA + (rA * 20.0F + scaledGreen)) / 20.0F;
        float p2 = (rA * 40.0F + scaledGreen + bA) / 20.0F;
        // atan2 gives degrees in (−180, 180]. A negative value is shifted up, so −90 becomes 270.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100·(p2·nbb/Aw)^(c·z). When p2·nbb equals Aw, J is 100.
        float lightness = (float) Math.pow(p2 * viewingConditions.nbb / aw, viewingConditions.z * c) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float awPlusFour = aw + 4.0F;
        // Hues below 20.14 degrees get 360 added before the eccentricity term cos(h + 2 rad) +
        // 3.8, so the eccentricity curve is evaluated on [20.14, 380.14) rather than [0, 360).
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        // alpha = (1.64 − 0.29^n)^0.73 · t^0.9, and chroma is alpha scaled by sqrt(J/100).
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(alpha * c / awPlusFour);
        float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Zero chroma or zero lightness forces alpha to 0, which avoids dividing by sqrt(0) when J
        // is 0.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        float n = viewingConditions.n;
        float fl = viewingConditions.fl;
        // This undoes the alpha formula of fromArgb: t = (alpha/(1.64 − 0.29^n)^0.73)^(1/0.9).
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // This inverts J = 100·(A/Aw)^(c·z) to recover the achromatic response.
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma solves the model equations for the length of the (a, b) vector at this hue, and
        // the next two lines split it into a and b.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float scaledP2 = p2 * 460.0F;
        // These three lines solve for the compressed channel responses from p2, a and b, all
        // divided by the shared 1403.
        float rA = (288.0F * b + (451.0F * a + scaledP2)) / 1403.0F;
        float gA = (scaledP2 - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (scaledP2 - a * 220.0F - b * 6300.0F) / 1403.0F;
        // This inverts 400·x/(x + 27.13), clamps the base to 0 or above, and then raises it to
        // 1/0.42 (2.38095…). For example, rA = 0 gives 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float flScale = 100.0F / fl;
        float rC = Math.signum(rA) * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the per-channel scaling applied in fromArgb.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // CAM16 RGB back to XYZ
        float[][] cam16RgbToXyz = ElementAppender.CAM16RGB_TO_XYZ;
        float[] xRow = cam16RgbToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = cam16RgbToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = cam16RgbToXyz[2];
        return ColorUtils.XYZToColor(x, y, rF * zRow[0] + gF * zRow[1] + bF * zRow[2]);
    }
}
