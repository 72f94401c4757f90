/*
 * Precomputes CAM16 constants for one set of viewing conditions so colour conversions can reuse
 * them. The white point is moved into cone space, the surround sets c and nc, the luminance sets
 * the degree of adaptation and fl, and the background sets n, z and the induction factors.
 */
package unnamed;

/**
 * CAM16 viewing conditions. DEFAULT is a D65 white point, a mid-grey (L* 50) background,
 * average surround and no discounting of the illuminant.
 */
public final class ViewingConditions {
    /**
     * The adapting luminance is 200/π times the background Y over 100, which is about 11.73 here.
     */
    public static final ViewingConditions DEFAULT = new ViewingConditions(
            new float[]{95.047F, 100.0F, 108.883F}, (float) (200.0 / Math.PI * 18.418651851244416 / 100.0), 18.418651851244416F, 2.0F);

    public final float aw;
    public final float c;
    public final float fl;
    public final float flRoot;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float[] rgbD;
    public final float z;

    /** backgroundY is the background's relative luminance Y (0..100). */
    public ViewingConditions(float[] whitePoint, float adaptingLuminance, float backgroundY, float surround) {
        float[][] m = ElementAppender.XYZ_TO_CAM16RGB;
        float[] white = new float[3];
        for (int i = 0; i < 3; i++) {
            white[i] = whitePoint[0] * m[i][0] + whitePoint[1] * m[i][1] + whitePoint[2] * m[i][2];
        }
        float f = 0.8F + surround / 10.0F;
        // Interpolates c linearly over f. Surround 2 gives f=1.0, so c = 0.59+0.10*1 = 0.69.
        this.c = f >= 0.9F ? 0.59F + (0.69F - 0.59F) * ((f - 0.9F) * 10.0F) : 0.525F + (0.59F - 0.525F) * ((f - 0.8F) * 10.0F);
        float d = f * (1.0F - (1.0F / 3.6F) * (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F));
        // Clamped to 0..1 because the degree of adaptation is a fraction.
        d = Math.max(0.0F, Math.min(1.0F, d));
        this.nc = f;
        this.rgbD = new float[3];
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        this.fl = k4 * adaptingLuminance + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        this.flRoot = (float) Math.pow(this.fl, 0.25);
        // Background luminance relative to the white. For DEFAULT, 18.42/100 gives about 0.184.
        this.n = backgroundY / whitePoint[1];
        this.z = 1.48F + (float) Math.sqrt(this.n);
        this.nbb = 0.725F / (float) Math.pow(this.n, 0.2);
        this.ncb = this.nbb;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            // Full adaptation (d=1) scales each white channel to 100. d=0 leaves a factor of 1.
            this.rgbD[i] = 100.0F / white[i] * d + 1.0F - d;
            float factor = (float) Math.pow(this.fl * this.rgbD[i] * white[i] / 100.0F, 0.42);
            rgbA[i] = 400.0F * factor / (factor + 27.13F);
        }
        this.aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * this.nbb;
    }
}
