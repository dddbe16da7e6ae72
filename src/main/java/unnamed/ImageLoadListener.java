package unnamed;

/** A coil target under the name the listeners of image loads implement. */
public interface ImageLoadListener extends coil.target.Target {
}
