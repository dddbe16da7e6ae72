package unnamed;

import android.graphics.Path;

/** One shape of a DropShadowLayout's shadow: an outline in unit coordinates and its colour. */
public final class ShadowShape {
    private final Path path;
    private final int color;

    public ShadowShape(Path path, int color) {
        this.path = path;
        this.color = color;
    }

    public Path getPath() {
        return path;
    }

    public int getColor() {
        return color;
    }
}
