/*
 * Builds a Lottie Mask from one JSON object by handling its keys one at a time. mode picks the
 * mask mode, KeyframeParser parses pt into a shape value and o into an opacity value, and inv sets
 * the inverted flag. Any other key is passed to jsonReader.V(). Fields whose keys are absent stay
 * null or false in the returned Mask.
 */
package unnamed;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public abstract class MaskParser {

    public static Mask parse(JsonReader jsonReader, AnimationComposition composition) throws EOFException, InvalidJsonException {
        jsonReader.d();
        Mask.MaskMode maskMode = null;
        ShapeValue shapeValue = null;
        OpacityValue opacityValue = null;
        boolean z = false;
        while (jsonReader.m()) {
            String name = jsonReader.u();
            switch (name) {
                case "mode": {
                    String modeName = jsonReader.x();
                    switch (modeName) {
                        // Mode letters are a for add, s for subtract, n for none and i for
                        // intersect.
                        case "a":
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case "s":
                            maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        case "n":
                            maskMode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        // Intersect keeps its own mode, but a warning is added to the composition
                        // so it is reported with the animation.
                        case "i":
                            composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        default:
                            // An unknown letter such as "x" is logged and treated as add, so
                            // parsing continues instead of failing.
                            LogUtils.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                    }
                    break;
                }
                case "pt":
                    shapeValue = KeyframeParser.parseShape(jsonReader, composition);
                    break;
                case "o":
                    opacityValue = KeyframeParser.parseOpacity(jsonReader, composition);
                    break;
                case "inv":
                    z = jsonReader.p();
                    break;
                default:
                    jsonReader.V();
                    break;
            }
        }
        jsonReader.k();
        // A JSON object with no mode key yields a Mask whose mode is null.
        return new Mask(maskMode, shapeValue, opacityValue, z);
    }
}
