/*
 * Factory contract that builds a LayerContent from a drawable host, a composition and a layer
 * object.
 */
package unnamed;

public interface LottieLayerFactory {
    LayerContent createContent(AnimationDrawableHost drawableHost, AnimationComposition composition, com.airbnb.lottie.model.layer.a layer);
}
