package unnamed;

/** A coil target under the name the dialog loading its picture implements. */
public interface ImageLoadTarget extends coil.target.Target {
}
