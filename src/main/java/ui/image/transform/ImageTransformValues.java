/*
 * Immutable triple of red, green and blue floats with value equality, used as a comparable and
 * hashable key. equals and hashCode follow the same bitwise notion of float equality, so equal
 * objects always hash alike.
 */
package ui.image.transform;

public final class ImageTransformValues {

    public final float red;
    public final float green;
    public final float blue;

    public ImageTransformValues(float red,
                                float green,
                                float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTransformValues)) {
            return false;
        }

        ImageTransformValues that = (ImageTransformValues) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.red, that.red) != 0) {
            return false;
        }
        if (Float.compare(this.green, that.green) != 0) {
            return false;
        }
        return Float.compare(this.blue, that.blue) == 0;
    }

    @Override
    public int hashCode() {
        // floatToIntBits agrees with Float.compare's equality, so equal objects hash alike; the
        // result is 31 * (31 * bits(red) + bits(green)) + bits(blue), with int overflow wrapping.
        int result = Float.floatToIntBits(this.red);
        result = 31 * result + Float.floatToIntBits(this.green);
        result = 31 * result + Float.floatToIntBits(this.blue);
        return result;
    }

    @Override
    public String toString() {
        return "ImageTransformValues(" +
                "red=" + this.red + ", " +
                "green=" + this.green + ", " +
                "blue=" + this.blue +
                ")";
    }

}
