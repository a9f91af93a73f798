package app.camera;

/**
 * A width and height (the preview and wanted sizes that app.scaling's PreviewFitStrategy scores),
 * with the two aspect-keeping scalings it asks for.
 */
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Scaled, keeping the aspect ratio, to lie within into: one side equals into's, the other is at most its. */
    public ImageSize scaleToFit(ImageSize into) {
        if ((long) width * into.height >= (long) into.width * height) {
            return new ImageSize(into.width, height * into.width / width);
        }
        return new ImageSize(width * into.height / height, into.height);
    }

    /** Scaled, keeping the aspect ratio, to cover into: one side equals into's, the other is at least its. */
    public ImageSize scaleToFill(ImageSize into) {
        if ((long) width * into.height <= (long) into.width * height) {
            return new ImageSize(into.width, height * into.width / width);
        }
        return new ImageSize(width * into.height / height, into.height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
