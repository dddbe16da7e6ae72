/*
 * Node that carries a symbol character, a start and an end offset, a label and a description as
 * public mutable fields with plain accessors. accept is the visitor hook: it calls the visitor's
 * onSymbolRecord with this record.
 */
package unnamed;

public class SymbolRecord extends ParentNode {
  public char symbol;
  /**
   * Setters store the offsets as given; nothing checks that start does not exceed end.
   */
  public int startOffset;
  public int endOffset;
  public String label;
  public String description;

  @Override
  public void accept(EventCallbacks visitor) {
    visitor.onSymbolRecord(this);
  }

  public char getSymbol() {
    return symbol;
  }

  public int getEndOffset() {
    return endOffset;
  }


  public int getStartOffset() {
    return startOffset;
  }

  public String getLabel() {
    return label;
  }

  public String getDescription() {
    return description;
  }

  public void setSymbol(char symbol) {
    this.symbol = symbol;
  }

  public void setEndOffset(int endOffset) {
    this.endOffset = endOffset;
  }


  public void setStartOffset(int startOffset) {
    this.startOffset = startOffset;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
