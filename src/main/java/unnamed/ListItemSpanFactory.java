/*
 * Builds the span for a Markdown list item from render props: a BulletItemSpan at the bullet
 * nesting level, or otherwise an OrderedItemSpan with a numbered label.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;

/**
 * 列表项Span工厂，根据列表类型创建无序或有序列表项的Span
 */
public class ListItemSpanFactory implements MarkdownSpanFactory
{

    @Override
    public Object createSpan(MarkdownConfiguration configuration, MarkdownRenderProps props)
    {
        // Any item type other than BULLET, null included, falls through to the ordered branch.
        if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.c(props)) {
            return new BulletItemSpan(
                    configuration.theme(),
                    (Integer) CoreProps.BULLET_LIST_ITEM_LEVEL.c(props)
            );
        }
        // ordered
        String start = String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.c(props)).concat(".\u00A0");
        // The label is the number, a dot and a no-break space, so 3 becomes "3." followed by that
        // space.
        return new OrderedItemSpan(
                configuration.theme(),
                start
        );

    }
}
