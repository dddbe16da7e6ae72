/*
 * Holds the fully qualified WxViewModel class name in a non-final public static field.
 */
package unnamed;

public abstract class ViewModelNames {
    public static String WX_VIEW_MODEL_CLASS = "com.telvono.travel.viewmodel.activity.wx.WxViewModel";
}
