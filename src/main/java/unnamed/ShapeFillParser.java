/*
 * Builds a Lottie ShapeFill from JSON by matching each key against FILL_KEYS and keeping the name,
 * color, opacity, fill-enabled flag, fill rule and hidden flag. Absent keys keep their defaults:
 * no name or color, fill disabled, not hidden, rule 1, and a constant opacity of 100.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;
import java.util.Collections;

public abstract class ShapeFillParser {
  /**
   * Key order fixes the switch cases: index 0 is "nm", 1 "c", 2 "o", 3 "fillEnabled", 4 "r", 5
   * "hd".
   */
  public static final JsonReader.a FILL_KEYS = JsonReader.a.a("nm", "c", "o", "fillEnabled", "r", "hd");

  public static ShapeFill parse(JsonReader reader, LottieComposition composition) throws EOFException, rq1 {
    String name = null;
    AnimatableColorValue color = null;
    AnimatableIntegerValue opacity = null;
    boolean fillEnabled = false;
    int fillRule = 1;
    boolean hidden = false;

    while (reader.m()) {
      switch (reader.K(FILL_KEYS)) {
        case 0:
          name = reader.x();
          break;
        case 1:
          color = AnimatableValueParser.c(reader, composition);
          break;
        case 2:
          opacity = AnimatableValueParser.h(reader, composition);
          break;
        case 3:
          fillEnabled = reader.p();
          break;
        case 4:
          fillRule = reader.r();
          break;
        case 5:
          hidden = reader.p();
          break;
        // Any key index outside 0 to 5 lands here and leaves every field unchanged.
        default:
          reader.U();
          reader.V();
          break;
      }
    }

    // Fully opaque when no opacity was given
    if (opacity == null) {
      opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
    }

    // Only rule 1 maps to WINDING; any other number, for example 2, gives EVEN_ODD.
    Path.FillType fillType = fillRule == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new ShapeFill(name, fillEnabled, fillType, color, opacity, hidden);
  }
}
