/*
 * Block parser for paragraph text. It collects lines into a LineBuffer, continues on every
 * non-blank line and accepts lazy continuation lines. The joined content is then handed, together
 * with the block node, to the inline parser.
 */
package unnamed;

import java.util.List;

public class TextBlockParser extends BaseBlockParser
{
   public final VisitableItem paragraphBuilder;
   public LineBuffer content;

   public TextBlockParser() {
      this.paragraphBuilder = new VisitableItem();
      this.content = new LineBuffer();
   }

   @Override
   public void parseInlines(InlineContentParser visitor) {
      CharSequence part = this.content.getContent();
      // Empty content is never passed to the inline parser.
      if (part.length() > 0) {
         visitor.parse(part.toString(), this.paragraphBuilder);
      }
   }

   @Override
   public boolean canHaveLazyContinuationLines() {
      return true;
   }

   @Override
   public BlockNode getBlock() {
      return this.paragraphBuilder;
   }

   @Override
   public void addLine(CharSequence line) {
      this.content.addLine(line);
   }

   @Override
   public BlockContinuation tryContinue(BlockParserState state) {
      // A blank line ends the block; otherwise parsing continues at the state's current index.
      return !state.isBlank() ? BlockContinuation.atIndex(state.getIndex()) : BlockContinuation.none();
   }

   @Override
   public void closeBlock() {
      // A block that collected no content is unlinked from the tree when it closes.
      if (this.content.getContent().length() == 0) {
         this.paragraphBuilder.unlink();
      }
   }

   public CharSequence getContent() {
      return this.content.getContent();
   }

   public List getContentLines() {
      return this.content.getLines();
   }
}
