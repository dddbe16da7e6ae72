/*
 * Abstract Markwon-based API that turns markdown into a Spanned or sets it on a TextView. builder
 * starts a MarkdownRendererBuilder with CorePlugin already registered. Further plugins are added
 * through usePlugin before build.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.core.CorePlugin;

public abstract class MarkdownRenderer {

    public static Builder builder(Context context) {
        return new MarkdownRendererBuilder(context)
                .usePlugin(CorePlugin.create());
    }

    public abstract Spanned render(String markdown);

    public abstract void setMarkdown(TextView textView, String markdown);

    // Builder interface
    public interface Builder {
        Builder usePlugin(TextConfigurator plugin);

        MarkdownRenderer build();
    }

    public interface RenderConfig {
    }
}
