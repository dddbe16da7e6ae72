/*
 * Fluent builder over one mutable ImageLoader3.ImageOptions object. Each setter writes one field
 * and returns this, so calls can be chained. The no-argument constructor and create both start
 * from a fresh options object with its own defaults.
 */
package unnamed;

import java.util.Map;

public class ImageOptionsBuilder
{
    /**
     * getSettings hands out this same object rather than a copy. Setter calls made after
     * getSettings still change the options the caller holds.
     */
    public final ImageLoader3.ImageOptions settings;

    public ImageOptionsBuilder()
    {
        this(null);
    }

    public ImageOptionsBuilder(ImageLoader3.ImageOptions source)
    {
        settings = new ImageLoader3.ImageOptions();

        // A null source leaves the new options exactly as the ImageOptions constructor set them.
        if (source == null)
            return;

        // Copies the twenty fields that have setters, one setter per field. Fields without a
        // setter here keep their fresh defaults and are not taken from the source.
        setEnabled(source.enabled)
                .setCacheable(source.cacheable)
                .setVisible(source.visible)
                .setLimit(source.limit)
                .setStartTime(source.startTime)
                .setEndTime(source.endTime)
                .setScale(source.scale)
                .setTimeout(source.timeout)
                .setTags(source.tags)
                .setRetry(source.retry)
                .setOverlay(source.overlay)
                .setPrefix(source.prefix)
                .setSource(source.source)
                .setHeight(source.height)
                .setWidth(source.width)
                .setDarkMode(source.darkMode)
                .setTag(source.tag)
                .setTitle(source.title)
                .setExtraMap(source.extraMap)
                .setLabelMap(source.labelMap);
    }

    public static ImageOptionsBuilder create()
    {
        return new ImageOptionsBuilder();
    }

    public ImageLoader3.ImageOptions getSettings()
    {
        return settings;
    }

    /**
     * The map is stored by reference, so later changes to the caller's map also show in the
     * options.
     */
    public ImageOptionsBuilder setExtraMap(Map extraMap)
    {
        settings.extraMap = extraMap;
        return this;
    }

    /**
     * The map is stored by reference, and a copy made from another options object shares this same
     * map with it.
     */
    public ImageOptionsBuilder setLabelMap(Map map)
    {
        settings.labelMap = map;
        return this;
    }

    public ImageOptionsBuilder setEnabled(boolean enable)
    {
        settings.enabled = enable;
        return this;
    }

    public ImageOptionsBuilder setPrefix(String prefix)
    {
        settings.prefix = prefix;
        return this;
    }

    public ImageOptionsBuilder setSource(String url)
    {
        settings.source = url;
        return this;
    }

    public ImageOptionsBuilder setCacheable(boolean cacheable)
    {
        settings.cacheable = cacheable;
        return this;
    }

    public ImageOptionsBuilder setTag(String tag)
    {
        settings.tag = tag;
        return this;
    }

    public ImageOptionsBuilder setHeight(int height)
    {
        settings.height = height;
        return this;
    }

    public ImageOptionsBuilder setWidth(int width)
    {
        settings.width = width;
        return this;
    }

    public ImageOptionsBuilder setTitle(String title)
    {
        settings.title = title;
        return this;
    }

    public ImageOptionsBuilder setScale(double scale)
    {
        settings.scale = scale;
        return this;
    }

    public ImageOptionsBuilder setVisible(boolean visible)
    {
        settings.visible = visible;
        return this;
    }

    public ImageOptionsBuilder setLimit(int limit)
    {
        settings.limit = limit;
        return this;
    }

    public ImageOptionsBuilder setStartTime(long startTime)
    {
        settings.startTime = startTime;
        return this;
    }

    public ImageOptionsBuilder setEndTime(long endTime)
    {
        settings.endTime = endTime;
        return this;
    }

    public ImageOptionsBuilder setOverlay(boolean overlay)
    {
        settings.overlay = overlay;
        return this;
    }

    public ImageOptionsBuilder setDarkMode(boolean dark)
    {
        settings.darkMode = dark;
        return this;
    }

    public ImageOptionsBuilder setTimeout(long timeout)
    {
        settings.timeout = timeout;
        return this;
    }

    /**
     * The array is stored by reference, so writing into it afterwards changes the options' tags
     * too.
     */
    public ImageOptionsBuilder setTags(String[] tags)
    {
        settings.tags = tags;
        return this;
    }

    public ImageOptionsBuilder setRetry(boolean retry)
    {
        settings.retry = retry;
        return this;
    }
}
