/*
 * Contract for configuring Markdown rendering. Its methods take builders, nodes and handlers to
 * set up, rewrite URLs, run a step before rendering, and place the Spanned result in a TextView;
 * the nested Hook declares no members.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public interface TextConfigurator {
    void setTaskListHandler(TaskListConfig.Handler handler);

    void setParagraphStyle(MarkdownNode node, u52 visitor);

    void configureTextView(TextView textView);

    void setImageLoader(ServiceComponents.Builder builder);

    String transformUrl(String text);

    void beforeRender(MarkdownNode node);

    void setCodeHandler(ErrorHandler.ProviderMapBuilder builder);

    void setLinkHandler(Hook hook);

    void setSpannedText(TextView textView, Spanned spanned);

    void setTableHandler(HttpConfig.Builder builder);

    void setListItemHandler(u52.b builder);


     interface Hook {
    }
}
