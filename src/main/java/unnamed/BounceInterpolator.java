package unnamed;

import android.view.animation.Interpolator;

public  class BounceInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float time) {
        // Two parabolic bumps: a larger one over [0, 0.25) and a smaller one over [0.5, 0.75).
        if (time < 0.25F) {
            double t = time;
            // At time 0 this gives 0.6 minus 0.6, which is 0. The peak is 0.6 at 0.125.
            return (float) Math.pow(t - 0.125, 2.0) * -38.4F + 0.6F;
        }
        double t = time;
        if (t >= 0.5 && t < 0.75) {
            // At 0.5 this gives 0.3 minus 0.3, which is 0. The peak is 0.3 at 0.625. All other
            // times return 0.
            return (float) Math.pow(t - 0.625, 2.0) * -19.2F + 0.3F;
        }
        return 0.0F;
    }
}
